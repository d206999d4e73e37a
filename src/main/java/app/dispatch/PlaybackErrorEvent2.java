/*
 * A ListenerSet.Event that captures an EventTime and a PlaybackException. For each listener it is
 * invoked on, it passes both values, plus the listener cast to AnalyticsListener, to a static
 * DefaultAnalyticsCollector method. Kind 0 selects R, and every other kind, negatives included,
 * selects g. The fields are final, so one event can be delivered unchanged to many listeners.
 */
package app.dispatch;

public final class PlaybackErrorEvent2 implements androidx.media3.common.util.ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int kind;
    public final androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime;
    public final androidx.media3.common.PlaybackException error;

    public PlaybackErrorEvent2(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, androidx.media3.common.PlaybackException error, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.R(this.eventTime, this.error, (androidx.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
            default:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.g(this.eventTime, this.error, (androidx.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
        }
    }
}
