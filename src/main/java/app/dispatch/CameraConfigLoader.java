/*
 * Supplies a CameraConfig for a camera by passing the CameraInfo and Context unchanged to
 * CameraConfigProvider's static method a, and keeps no state of its own.
 */
package app.dispatch;

public final class CameraConfigLoader implements androidx.camera.core.impl.CameraConfigProvider {
    @Override // androidx.camera.core.impl.CameraConfigProvider
    public final androidx.camera.core.impl.CameraConfig getConfig(androidx.camera.core.CameraInfo cameraInfo, android.content.Context context) {
        return androidx.camera.core.impl.CameraConfigProvider.a(cameraInfo, context);
    }
}
