/*
 * Runnable that, when run, hands a stored audio EventDispatcher and AudioSink.AudioTrackConfig to
 * one of two static EventDispatcher methods, chosen by kind.
 */
package app.dispatch;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioTrackConfigRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;
    public AudioTrackConfigRunnable(final AudioRendererEventListener.EventDispatcher dispatcher, final AudioSink.AudioTrackConfig config, final int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public final void run() {
        // kind 0 calls EventDispatcher.i. Every other value, such as 1 or -3, falls to the default
        // branch and calls EventDispatcher.f.
        switch (this.kind) {
            case 0:{
            AudioRendererEventListener.EventDispatcher.i(this.dispatcher, this.config);
            break;
        }
            default:{
            AudioRendererEventListener.EventDispatcher.f(this.dispatcher, this.config);
            break;
        }
        }
    }
}
