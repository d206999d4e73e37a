/*
 * Carries one load error event and delivers it through two listener mechanisms: accept serves a
 * media source listener through the EventDispatcher helper, and invoke serves an analytics
 * listener through DefaultAnalyticsCollector.N. Each method casts owner to a different type, so
 * only the one matching the stored owner works. Both paths pass the same load info, media data,
 * exception and canceled flag.
 */
package app.dispatch;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

/**
 * Delivers a load error event either to a media source listener (owner is an event dispatcher)
 * or to an analytics listener (owner is an event time).
 */
public final class LoadEventDispatcher implements ListenerSet.Event, Consumer {

    /**
     * An EventDispatcher for the accept path or an EventTime for the invoke path; there is no kind
     * field, so the method called must match what was stored or the cast throws
     * ClassCastException.
     */
    public final Object owner;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaData;
    public final IOException exception;
    public final boolean canceled;

    public LoadEventDispatcher(Object owner, LoadEventInfo loadInfo, MediaLoadData mediaData, IOException exception, boolean canceled) {
        this.owner = owner;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
        this.exception = exception;
        this.canceled = canceled;
    }

    @Override
    public void accept(Object value) {
        boolean canceled = this.canceled;
        MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) owner, loadInfo, mediaData, exception, canceled, (MediaSourceEventListener) value);
    }

    @Override
    public void invoke(Object value) {
        boolean canceled = this.canceled;
        DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) owner, loadInfo, mediaData, exception, canceled, (AnalyticsListener) value);
    }
}
