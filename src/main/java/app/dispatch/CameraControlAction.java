/*
 * Adapts a single-argument Function to camera operations: the boxed input is unboxed and applied
 * to the stored target, whose expected type depends on kind.
 */
package app.dispatch;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.CameraController;

import kotlin.jvm.functions.Function1;

public final class CameraControlAction implements Function {
    public final int kind;
    public final Object target;

    public CameraControlAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                boolean enabled = ((Boolean) value).booleanValue();
                return ((CameraController) this.target).enableTorch(enabled);
            case 1:
                float linearZoom = ((Float) value).floatValue();
                return ((CameraController) this.target).setLinearZoom(linearZoom);
            case 2:
                float ratio = ((Float) value).floatValue();
                return ((CameraController) this.target).setZoomRatio(ratio);
            default:
                return ((ProcessCameraProvider.Companion) null).a((Function1) this.target, value);
        }
    }
}
