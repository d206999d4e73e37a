/*
 * Works like the event-time dispatchers, but also carries one long payload. An instance freezes an
 * event time, a long value and a selector, and the listener set then invokes it per listener. Each
 * invocation passes the same event time, the same long and that listener to one of four static
 * DefaultAnalyticsCollector methods.
 */
package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsLongEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Captured once at construction, so every listener notified by this instance sees an identical
     * number, even if the source value has changed since.
     */
    public final long value;

    public AnalyticsLongEvent(AnalyticsListener.EventTime eventTime, long value, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Selector 0 calls W, 1 calls x and 2 calls j. Every other value calls i. Each branch
        // reads the long into a local before the cast, and the cast to AnalyticsListener throws if
        // obj is another type.
        switch (this.kind) {
            case 0: {
                long j = this.value;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.W(this.eventTime, j, analyticsListener);
                return;
            }
            case 1: {
                long j = this.value;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.x(this.eventTime, j, analyticsListener);
                return;
            }
            case 2: {
                long j = this.value;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.j(this.eventTime, j, analyticsListener);
                return;
            }
            default: {
                long j = this.value;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.i(this.eventTime, j, analyticsListener);
                return;
            }
        }
    }
}
