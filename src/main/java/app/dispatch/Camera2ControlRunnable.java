/*
 * Runnable holding a Camera2CameraControl and a CallbackToFutureAdapter completer, both fixed at
 * construction, and passing them together to one of three static Camera2CameraControl methods when
 * run.
 */
package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2ControlRunnable implements Runnable {
    public final int kind;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;
    public Camera2ControlRunnable(final Camera2CameraControl control, final CallbackToFutureAdapter.Completer completer, final int kind) {
        this.kind = kind;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // kind 0 runs c and 1 runs f. Any other value, for example 2 or -1, reaches the default
        // branch and runs h.
        switch (this.kind) {
            case 0:{
            Camera2CameraControl.c(this.control, this.completer);
            break;
        }
            case 1:{
            Camera2CameraControl.f(this.control, this.completer);
            break;
        }
            default:{
            Camera2CameraControl.h(this.control, this.completer);
            break;
        }
        }
    }
}
