/*
 * Holds an analytics event time plus an int and a long, and on invoke hands them with the listener
 * to one of two DefaultAnalyticsCollector static helpers. The helper is fixed at construction by
 * the order of the parameters, not by an explicit argument.
 */
package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/** Analytics event carrying an int and a long; the constructor used selects the helper. */
public final class AnalyticsDurationInvoker implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final long position;
    public final int index;
    public final int kind;

    /**
     * Overload resolution on argument order picks this constructor for (int, long), giving kind 0
     * so invoke calls e.
     */
    public AnalyticsDurationInvoker(AnalyticsListener.EventTime eventTime, int index, long position) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.index = index;
        this.position = position;
    }

    /**
     * The (long, int) order gives kind 1, so swapping the two arguments at a call site silently
     * changes the helper.
     */
    public AnalyticsDurationInvoker(AnalyticsListener.EventTime eventTime, long position, int index) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.position = position;
        this.index = index;
    }

    @Override
    public void invoke(Object t) {
        switch (kind) {
            case 0: DefaultAnalyticsCollector.e(eventTime, index, position, (AnalyticsListener) t); return;
            default: DefaultAnalyticsCollector.a0(eventTime, index, position, (AnalyticsListener) t);
        }
    }
}
