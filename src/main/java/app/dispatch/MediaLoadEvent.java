/*
 * A ListenerSet.Event that carries an EventTime and MediaLoadData. Each time it is invoked for a
 * listener, it passes both values and that listener to one of two static DefaultAnalyticsCollector
 * methods. Kind 0 calls I, and any other kind calls q0. invoke() casts the listener to
 * AnalyticsListener, so the event must only be sent to such listeners.
 */
package app.dispatch;

public final class MediaLoadEvent implements androidx.media3.common.util.ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int kind;
    public final androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime;
    public final androidx.media3.exoplayer.source.MediaLoadData data;

    public MediaLoadEvent(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, androidx.media3.exoplayer.source.MediaLoadData data, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.data = data;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.I(this.eventTime, this.data, (androidx.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
            default:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.q0(this.eventTime, this.data, (androidx.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
        }
    }
}
