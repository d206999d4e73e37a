/*
 * Runnable holding four untyped arguments that run() casts and passes to one of four static calls
 * chosen by id. The meaning of first to fourth depends on id. For 0 they are AudioTrack, listener,
 * Handler and track config. For 1 and 2 they are processor, DynamicRange, Map and completer. For
 * any other id they are ImageCapture, output options, Executor and saved callback.
 */
package app.dispatch;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import java.util.Map;
import java.util.concurrent.Executor;

public final class RunnableDispatcher implements Runnable {
    // Selects which call run() makes.
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Nothing checks the objects against id here, so a mismatch only shows up as
     * ClassCastException inside run().
     */
    public RunnableDispatcher(int id, Object first, Object second, Object third, Object fourth) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                DefaultAudioSink.c((AudioTrack) this.first, (AudioSink.Listener) this.second, (Handler) this.third, (AudioSink.AudioTrackConfig) this.fourth);
                return;
            case 1:
                DefaultSurfaceProcessor.d((DefaultSurfaceProcessor) this.first, (DynamicRange) this.second, (Map) this.third, (CallbackToFutureAdapter.Completer) this.fourth);
                return;
            case 2:
                DualSurfaceProcessor.h((DualSurfaceProcessor) this.first, (DynamicRange) this.second, (Map) this.third, (CallbackToFutureAdapter.Completer) this.fourth);
                return;
            // Every id above 2, and any negative id, reaches this branch.
            default:
                ImageCapture.e((ImageCapture) this.first, (ImageCapture.OutputFileOptions) this.second, (Executor) this.third, (ImageCapture.OnImageSavedCallback) this.fourth);
                return;
        }
    }
}
