package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Notifies analytics listeners about a decoder-counters snapshot. An instance holds an event time,
 * a DecoderCounters object and a selector. The listener set invokes it once per registered
 * listener, forwarding all three pieces to one of four static DefaultAnalyticsCollector methods.
 * The counters object is shared by reference across listeners, so later changes to it are visible
 * to whichever listeners run afterward.
 */
public final class DecoderCountersEvent implements ListenerSet.Event {
    public final int kind;
    public final DecoderCounters counters;
    public final AnalyticsListener.EventTime eventTime;

    /**
     * Argument order is event time, counters, then selector. This differs from the field
     * declaration order, so positional callers must follow the constructor.
     */
    public DecoderCountersEvent(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Selector 0 calls J, 1 calls C and 2 calls S. Everything else, including negative values,
        // calls B. Each branch casts obj to AnalyticsListener, so a listener of another type
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                DecoderCounters decoderCounters = this.counters;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.J(this.eventTime, decoderCounters, analyticsListener);
                return;
            }
            case 1: {
                DecoderCounters decoderCounters = this.counters;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.C(this.eventTime, decoderCounters, analyticsListener);
                return;
            }
            case 2: {
                DecoderCounters decoderCounters = this.counters;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.S(this.eventTime, decoderCounters, analyticsListener);
                return;
            }
            default: {
                DecoderCounters decoderCounters = this.counters;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.B(this.eventTime, decoderCounters, analyticsListener);
                return;
            }
        }
    }
}
