/*
 * RetryPolicy that answers each retry decision by handing the execution state to a static
 * RetryPolicy call.
 */
package app.dispatch;

import androidx.camera.core.RetryPolicy;

public final class RetryPolicyImpl implements RetryPolicy {
    @Override
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.a(executionState);
    }
}
