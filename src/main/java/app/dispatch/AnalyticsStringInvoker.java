/*
 * Bundles an analytics event time, a string and two longs, and on invoke passes them with the
 * listener to DefaultAnalyticsCollector.f when kind is 0, or to y for every other kind.
 */
package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/** Analytics event carrying a string and two longs, delivered through the helper chosen by kind. */
public final class AnalyticsStringInvoker implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final String text;
    public final long start;
    public final long end;
    public final int kind;

    public AnalyticsStringInvoker(AnalyticsListener.EventTime eventTime, String text, long start, long end, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.text = text;
        this.start = start;
        this.end = end;
    }

    @Override
    public void invoke(Object t) {
        // The listener argument is cast to AnalyticsListener, so a ListenerSet holding another
        // listener type fails here with ClassCastException.
        switch (kind) {
            case 0: DefaultAnalyticsCollector.f(eventTime, text, start, end, (AnalyticsListener) t); return;
            default: DefaultAnalyticsCollector.y(eventTime, text, start, end, (AnalyticsListener) t);
        }
    }
}
