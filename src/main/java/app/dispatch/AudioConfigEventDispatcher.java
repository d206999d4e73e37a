/*
 * Carries an audio track configuration and its event time as a ListenerSet.Event. On each invoke
 * it passes both, with the listener, to one of two DefaultAnalyticsCollector static methods: p for
 * kind 0 and h0 for any other kind.
 */
package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioConfigEventDispatcher implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig config;

    public AudioConfigEventDispatcher(AnalyticsListener.EventTime eventTime,
                                      AudioSink.AudioTrackConfig config, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.config = config;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                AudioSink.AudioTrackConfig configRef = this.config;
                DefaultAnalyticsCollector.p(this.eventTime, configRef,
                        (AnalyticsListener) listener);
                return;
            default:
                AudioSink.AudioTrackConfig configRef2 = this.config;
                DefaultAnalyticsCollector.h0(this.eventTime, configRef2,
                        (AnalyticsListener) listener);
        }
    }
}
