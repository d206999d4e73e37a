/*
 * Bundles an analytics event time, an int and a boolean, and on invoke passes them with the
 * listener to one of three DefaultAnalyticsCollector helpers picked by kind.
 */
package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/** Analytics event carrying an int and a boolean, delivered through the helper chosen by kind. */
public final class AnalyticsEventInvoker implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final boolean reason;
    public final int kind;

    /**
     * The two int parameters sit side by side, so swapping index and kind still compiles; kind 0
     * reaches n0, kind 1 reaches j0 and any other value reaches G.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int index, int kind, boolean reason) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.reason = reason;
        this.index = index;
    }

    /**
     * Shorthand for kind 1, so invoke calls j0.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int index, boolean reason) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.index = index;
        this.reason = reason;
    }

    @Override
    public void invoke(Object t) {
        switch (kind) {
            case 0: DefaultAnalyticsCollector.n0(eventTime, index, reason, (AnalyticsListener) t); return;
            case 1: DefaultAnalyticsCollector.j0(eventTime, index, reason, (AnalyticsListener) t); return;
            default: DefaultAnalyticsCollector.G(eventTime, index, reason, (AnalyticsListener) t); return;
        }
    }
}
