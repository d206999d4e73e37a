/*
 * Runnable bound to one BufferedAudioStream that calls one of four static stream methods, chosen
 * by kind, with the stream as the only argument.
 */
package app.dispatch;

import androidx.camera.video.internal.audio.BufferedAudioStream;

public final class AudioStreamRunnable implements Runnable {
    public final int kind;
    public final BufferedAudioStream stream;

    /**
     * Stream first, kind second. kind 3 and any value outside 0 to 2 run method c.
     */
    public AudioStreamRunnable(BufferedAudioStream bufferedAudioStream, int i) {
        this.kind = i;
        this.stream = bufferedAudioStream;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BufferedAudioStream.a(this.stream);
                return;
            case 1:
                BufferedAudioStream.b(this.stream);
                return;
            case 2:
                BufferedAudioStream.f(this.stream);
                return;
            default:
                BufferedAudioStream.c(this.stream);
                return;
        }
    }
}
