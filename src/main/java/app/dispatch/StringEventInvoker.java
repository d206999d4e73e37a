/*
 * ListenerSet event that hands a stored event time and String, with the listener cast to
 * AnalyticsListener, to one of two static DefaultAnalyticsCollector methods.
 */
package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class StringEventInvoker implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime time;
    /**
     * Forwarded as is; this class does no null check, so a null reaches the collector method.
     */
    public final String text;
    public StringEventInvoker(final AnalyticsListener.EventTime time, final String text, final int kind) {
        this.kind = kind;
        this.time = time;
        this.text = text;
    }

    @Override
    public final void invoke(final Object o) {
        // kind 0 calls p0. Every other value, such as 1, calls e0.
        switch (this.kind) {
            case 0:{
            final String s = this.text;
            final AnalyticsListener analyticsListener = (AnalyticsListener)o;
            DefaultAnalyticsCollector.p0(this.time, s, analyticsListener);
            break;
        }
            default:{
            final String s2 = this.text;
            final AnalyticsListener analyticsListener2 = (AnalyticsListener)o;
            DefaultAnalyticsCollector.e0(this.time, s2, analyticsListener2);
            break;
        }
        }
    }
}
