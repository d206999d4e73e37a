/*
 * Packages a CameraInstance and a PreviewCallback as a Runnable so the pair can be passed to a
 * task runner. When run, kind 0 forwards both to CameraInstance.c and any other value forwards
 * them to CameraInstance.b.
 */
package app.dispatch;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

public final class CameraPreviewRunnable implements Runnable {
    public final int kind;
    public final PreviewCallback callback;
    public final CameraInstance cameraInstance;

    /**
     * Kind is the last constructor argument, after the camera instance and the callback.
     */
    public CameraPreviewRunnable(CameraInstance cameraInstance, PreviewCallback previewCallback, int i) {
        kind = i;
        this.cameraInstance = cameraInstance;
        this.callback = previewCallback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CameraInstance.c(this.cameraInstance, this.callback);
                return;
            default:
                CameraInstance.b(this.cameraInstance, this.callback);
                return;
        }
    }
}
