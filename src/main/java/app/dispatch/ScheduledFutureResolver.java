/*
 * Carries two objects and a long and serves either as a future resolver or as a media3 listener
 * event; the role decides how subject and target are cast. As a resolver it hands a
 * ListenableFuture, a ScheduledExecutorService, the time and the completer to Futures.d. As an
 * event it hands an EventTime, the target, the time and the listener to
 * DefaultAnalyticsCollector.g0.
 */
package app.dispatch;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledFutureResolver implements ListenerSet.Event, CallbackToFutureAdapter.Resolver {
    public final Object subject;
    public final Object target;
    public final long timeMs;

    /**
     * Using an instance in the role that does not match its stored objects throws
     * ClassCastException.
     */
    public ScheduledFutureResolver(long timeMs, Object obj, Object obj2) {
        this.subject = obj;
        this.target = obj2;
        this.timeMs = timeMs;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.d((ListenableFuture) this.subject, (ScheduledExecutorService) this.target, this.timeMs, completer);
    }

    @Override
    public void invoke(Object listener) {
        DefaultAnalyticsCollector.g0((AnalyticsListener.EventTime) this.subject, this.target, this.timeMs, (AnalyticsListener) listener);
    }
}
