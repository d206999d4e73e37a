/*
 * A listener event that delivers stored metadata to an AnalyticsListener. When the ListenerSet
 * invokes it for a listener, the stored event time and metadata go to one of two
 * DefaultAnalyticsCollector helpers chosen by kind.
 */
package app.dispatch;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class MetadataEventAdapter implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public MetadataEventAdapter(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        kind = i;
        this.eventTime = eventTime;
        metadata = mediaMetadata;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 selects A and every other kind selects n. The listener argument must be an
        // AnalyticsListener.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.A(this.eventTime, this.metadata, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.n(this.eventTime, this.metadata, (AnalyticsListener) listener);
                return;
        }
    }
}
