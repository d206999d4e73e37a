/*
 * Packages a call that takes one int argument as a Runnable, so it can be queued and run later.
 * The target is stored as Object and cast in run() to the type that matches variant. A target of
 * the wrong type throws ClassCastException when run() executes, not when the object is
 * constructed.
 */
package app.dispatch;

import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.view.CameraController;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class CallbackDispatchRunnable implements Runnable {
    // Selects which target type run() calls into.
    public final int variant;
    public final Object target;
    public final int value;

    public CallbackDispatchRunnable(Object target, int value, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                BufferedAudioStream.d((BufferedAudioStream) this.target, this.value);
                return;
            case 1:
                CameraController.c((CameraController) this.target, this.value);
                return;
            case 2:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.target, this.value);
                return;
            case 3:
                SideSheetBehavior.b((SideSheetBehavior) this.target, this.value);
                return;
            // Any variant above 3, or any negative variant, lands here and casts target to
            // TakePictureRequest.
            default:
                TakePictureRequest.e((TakePictureRequest) this.target, this.value);
                return;
        }
    }
}
