/*
 * A cache removal listener that pairs another listener with an Executor. On each removal
 * notification it passes the executor, the wrapped listener and the notification to
 * RemovalListeners.b. The constructor takes the listener first, which is the reverse of the field
 * order.
 */
package app.dispatch;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class ExecutorRemovalListener implements RemovalListener {
    public final Executor executor;
    public final RemovalListener listener;

    public ExecutorRemovalListener(RemovalListener removalListener, Executor executor) {
        this.executor = executor;
        this.listener = removalListener;
    }

    @Override
    public final void onRemoval(RemovalNotification removalNotification) {
        RemovalListeners.b(this.executor, this.listener, removalNotification);
    }
}
