/*
 * Runnable that passes a stored EventDispatcher, an int and a long to one of two static
 * EventDispatcher calls. The constructor used makes the choice: (dispatcher, int, long) sets id 0
 * and (dispatcher, long, int) sets 1. Both paths pass count before time.
 */
package app.dispatch;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoRendererRunnable implements Runnable {
    // Selects which call run() makes; set by the constructor used.
    public final int id;
    public final VideoRendererEventListener.EventDispatcher eventDispatcher;
    public final int count;
    public final long time;

    public VideoRendererRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int count, long time) {
        this.id = 0;
        this.eventDispatcher = eventDispatcher;
        this.count = count;
        this.time = time;
    }

    /**
     * Only the parameter order sets this constructor apart, so the argument types at a call site
     * decide which call run() makes.
     */
    public VideoRendererRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long time, int count) {
        this.id = 1;
        this.eventDispatcher = eventDispatcher;
        this.time = time;
        this.count = count;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(this.eventDispatcher, this.count, this.time);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.g(this.eventDispatcher, this.count, this.time);
                return;
        }
    }
}
