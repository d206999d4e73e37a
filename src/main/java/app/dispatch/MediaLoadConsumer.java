/*
 * Consumer that calls one of three static EventDispatcher methods when accept() is given a
 * listener. Each call passes the stored dispatcher, load info and load data plus that listener.
 * The id picks the method, and the three values are fixed at construction, so one instance carries
 * a single load event to every listener it is applied to.
 */
package app.dispatch;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadConsumer implements Consumer {
    // Selects which call accept() makes.
    public final int id;
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public MediaLoadConsumer(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int id) {
        this.id = id;
        this.eventDispatcher = eventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void accept(Object listener) {
        switch (this.id) {
            case 0:
                MediaSourceEventListener.EventDispatcher.e(this.eventDispatcher, this.loadEventInfo, this.mediaLoadData, (MediaSourceEventListener) listener);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.f(this.eventDispatcher, this.loadEventInfo, this.mediaLoadData, (MediaSourceEventListener) listener);
                return;
            // Handles every id other than 0 and 1.
            default:
                MediaSourceEventListener.EventDispatcher.g(this.eventDispatcher, this.loadEventInfo, this.mediaLoadData, (MediaSourceEventListener) listener);
                return;
        }
    }
}
