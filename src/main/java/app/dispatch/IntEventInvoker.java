/*
 * ListenerSet event that delivers one int value, together with an AnalyticsListener.EventTime, to
 * the listener passed to invoke. kind is fixed at construction and selects which of six static
 * DefaultAnalyticsCollector methods receives the event time, the value and the listener, in that
 * order. invoke reads only final fields, so the same instance can be invoked for several listeners
 * and each gets identical data.
 */
package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class IntEventInvoker implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime time;
    /**
     * Handed on unchanged in every branch; its meaning depends on the static method that kind
     * selects.
     */
    public final int value;
    public IntEventInvoker(final AnalyticsListener.EventTime time, final int value, final int kind) {
        this.kind = kind;
        this.time = time;
        this.value = value;
    }

    @Override
    public final void invoke(final Object o) {
        // Each branch casts the listener to AnalyticsListener, so a listener of another type
        // throws ClassCastException. kind 0 to 4 map to E, K, r, d and T, and any other value,
        // such as 5 or 12, reaches r0.
        switch (this.kind) {
            case 0:{
            final int repeatMode = this.value;
            final AnalyticsListener analyticsListener = (AnalyticsListener)o;
            DefaultAnalyticsCollector.E(this.time, repeatMode, analyticsListener);
            break;
        }
            case 1:{
            final int playbackState = this.value;
            final AnalyticsListener analyticsListener2 = (AnalyticsListener)o;
            DefaultAnalyticsCollector.K(this.time, playbackState, analyticsListener2);
            break;
        }
            case 2:{
            final int linearGain = this.value;
            final AnalyticsListener analyticsListener3 = (AnalyticsListener)o;
            DefaultAnalyticsCollector.r(this.time, linearGain, analyticsListener3);
            break;
        }
            case 3:{
            final int eventValue = this.value;
            final AnalyticsListener analyticsListener4 = (AnalyticsListener)o;
            DefaultAnalyticsCollector.d(this.time, eventValue, analyticsListener4);
            break;
        }
            case 4:{
            final int audioSessionId = this.value;
            final AnalyticsListener analyticsListener5 = (AnalyticsListener)o;
            DefaultAnalyticsCollector.T(this.time, audioSessionId, analyticsListener5);
            break;
        }
            default:{
            final int positionDiscontinuityReason = this.value;
            final AnalyticsListener analyticsListener6 = (AnalyticsListener)o;
            DefaultAnalyticsCollector.r0(this.time, positionDiscontinuityReason, analyticsListener6);
            break;
        }
        }
    }
}
