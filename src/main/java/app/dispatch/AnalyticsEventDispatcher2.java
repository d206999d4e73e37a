/*
 * Captures an analytics event time and an integer selector as a media3 ListenerSet.Event. The
 * listener set calls invoke once for each registered listener, and each call forwards the same
 * captured event time plus that listener to one static method on DefaultAnalyticsCollector.
 */
package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventDispatcher2(AnalyticsListener.EventTime eventTime, int i) {
        this.kind = i;
        this.eventTime = eventTime;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Selectors 0 to 4 each have a branch, and anything else goes to X. Every branch casts the
        // listener to AnalyticsListener, so a listener set holding another type throws
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.b0(this.eventTime, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.m(this.eventTime, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.i0(this.eventTime, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.b(this.eventTime, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.t(this.eventTime, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.X(this.eventTime, (AnalyticsListener) obj);
                return;
        }
    }
}
