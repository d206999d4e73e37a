/*
 * A Consumer holding one target whose type depends on kind. It dispatches the input to Recorder,
 * Recorder.Builder or SurfaceProcessorNode helpers, or completes a future directly.
 */
package app.dispatch;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import java.util.Map;

public final class SwitchConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public SwitchConsumer(Object obj, int i) {
        kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object input) {
        // The cast pairs for each kind are: 0 takes a Recorder with a Uri, 1 takes a
        // QualitySelector with a VideoSpec.Builder, and 2 takes a Map with a TransformationInfo.
        switch (kind) {
            case 0:
                Recorder.a((Recorder) this.target, (Uri) input);
                return;
            case 1:
                Recorder.Builder.a((QualitySelector) this.target, (VideoSpec.Builder) input);
                return;
            case 2:
                SurfaceProcessorNode.b((Map) this.target, (SurfaceRequest.TransformationInfo) input);
                return;
            // Every other kind treats target as a Completer and sets the received
            // SurfaceRequest.Result as its value. The future tied to that completer then finishes
            // with this result.
            default:
                ((CallbackToFutureAdapter.Completer) this.target).set((SurfaceRequest.Result) input);
                return;
        }
    }
}
