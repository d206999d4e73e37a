/*
 * Builds a CameraDeviceSurfaceManager on request by passing the context, the untyped object and
 * the set unchanged to the static Camera2Config.b, and holds no state of its own.
 */
package app.dispatch;

public final class CameraSurfaceManagerProvider implements androidx.camera.core.impl.CameraDeviceSurfaceManager.Provider {
    @Override // androidx.camera.core.impl.CameraDeviceSurfaceManager.Provider
    public final androidx.camera.core.impl.CameraDeviceSurfaceManager newInstance(android.content.Context context, java.lang.Object obj, java.util.Set set) {
        return androidx.camera.camera2.Camera2Config.b(context, obj, set);
    }
}
