/*
 * Passes a stored boolean to one of six static methods, each given the stored target cast to the
 * type that method expects. The caller must pair each code with a target of the matching type, for
 * example a barcode-scanner CameraInstance for kind 4. A mismatched target is not caught at
 * construction and fails with ClassCastException only when run is called.
 */
package app.dispatch;

/**
 * 通过 Lambda / 方法引用实现的函数式接口适配。
 */
public final class BooleanDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public BooleanDispatchRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Codes 0 to 4 name specific handlers; 5 and every other value reach the default, which
        // casts the target to a View.
        switch (kind) {
            case 0:
                com.google.zxing.client.android.AmbientLightManager.a((com.google.zxing.client.android.AmbientLightManager) target, flag);
                return;
            case 1:
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.a((androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) target, flag);
                return;
            case 2:
                androidx.camera.video.internal.audio.AudioStreamImpl.a((androidx.camera.video.internal.audio.AudioStream.AudioStreamCallback) target, flag);
                return;
            case 3:
                androidx.camera.camera2.interop.Camera2CameraControl.e((androidx.camera.camera2.interop.Camera2CameraControl) target, flag);
                return;
            case 4:
                com.journeyapps.barcodescanner.camera.CameraInstance.a((com.journeyapps.barcodescanner.camera.CameraInstance) target, flag);
                return;
            default:
                com.google.android.material.internal.ViewUtils.a((android.view.View) target, flag);
                return;
        }
    }
}
