/*
 * Runnable that forwards a stored audio EventDispatcher and DecoderCounters to a static
 * EventDispatcher method when run, with kind picking the method.
 */
package app.dispatch;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class DecoderCountersRunnable2 implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;
    public DecoderCountersRunnable2(final AudioRendererEventListener.EventDispatcher dispatcher, final DecoderCounters counters, final int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        // kind 0 calls c. Every other value goes to the default branch and calls d, so passing 1
        // and passing 5 behave the same.
        switch (this.kind) {
            case 0:{
            AudioRendererEventListener.EventDispatcher.c(this.dispatcher, this.counters);
            break;
        }
            default:{
            AudioRendererEventListener.EventDispatcher.d(this.dispatcher, this.counters);
            break;
        }
        }
    }
}
