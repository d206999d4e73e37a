// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's copy of Volley's
// `DefaultRetryPolicy`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.share.network;

/** How a request is retried: first timeout, number of retries, timeout growth per retry. */
public final class DefaultRetryPolicy {
    private final int initialTimeoutMs;
    private final int maxNumRetries;
    private final float backoffMultiplier;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.initialTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
