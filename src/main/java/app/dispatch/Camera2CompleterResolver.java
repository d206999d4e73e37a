/*
 * CallbackToFutureAdapter resolver that passes a stored Camera2CameraControl and the completer it
 * receives to one of three static Camera2CameraControl methods, returning whatever that method
 * returns.
 */
package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Camera2CameraControl control;
    public Camera2CompleterResolver(final Camera2CameraControl control, final int kind) {
        this.kind = kind;
        this.control = control;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // kind 0 selects a and 1 selects g. Any other value, such as 2 or 9, selects b.
        switch (this.kind) {
            case 0:{
            return Camera2CameraControl.a(this.control, completer);
        }
            case 1:{
            return Camera2CameraControl.g(this.control, completer);
        }
            default:{
            return Camera2CameraControl.b(this.control, completer);
        }
        }
    }
}
