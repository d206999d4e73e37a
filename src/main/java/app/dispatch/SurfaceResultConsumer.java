/*
 * A Consumer that routes a camera surface result, a surface output event or a Throwable to a
 * static helper of the owning class. Kind chooses the helper, and the two stored objects supply
 * its context. The stored objects' types depend entirely on kind, so first and second are declared
 * as Object and cast in each branch.
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.Recorder;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

public final class SurfaceResultConsumer implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public SurfaceResultConsumer(int i, Object obj, Object obj2) {
        kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object input) {
        // Kind 0 uses a Surface and a SurfaceTexture with a SurfaceRequest.Result. Kinds 1 and 2
        // use a processor and its SurfaceOutput with an event. Any other value uses a Recorder and
        // a Completer with a Throwable.
        switch (kind) {
            case 0:
                CameraUseCaseAdapter.b((Surface) this.first, (SurfaceTexture) this.second, (SurfaceRequest.Result) input);
                return;
            case 1:
                DefaultSurfaceProcessor.h((DefaultSurfaceProcessor) this.first, (SurfaceOutput) this.second, (SurfaceOutput.Event) input);
                return;
            case 2:
                DualSurfaceProcessor.e((DualSurfaceProcessor) this.first, (SurfaceOutput) this.second, (SurfaceOutput.Event) input);
                return;
            default:
                Recorder.l((Recorder) this.first, (CallbackToFutureAdapter.Completer) this.second, (Throwable) input);
                return;
        }
    }
}
