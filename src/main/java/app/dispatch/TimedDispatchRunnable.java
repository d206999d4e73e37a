/*
 * Runnable that passes a stored target and long position to a static method chosen by kind:
 * EventDispatcher.e for kind 0 and PreloadMediaSource.e otherwise.
 */
package app.dispatch;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class TimedDispatchRunnable implements Runnable {
    public final int kind;
    /**
     * Held as Object and cast in run. It must be an EventDispatcher when kind is 0 and a
     * PreloadMediaSource for any other kind, or run throws ClassCastException.
     */
    public final Object target;
    public final long position;
    public TimedDispatchRunnable(final Object target, final long position, final int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:{
            AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher)this.target, this.position);
            break;
        }
            default:{
            PreloadMediaSource.e((PreloadMediaSource)this.target, this.position);
            break;
        }
        }
    }
}
