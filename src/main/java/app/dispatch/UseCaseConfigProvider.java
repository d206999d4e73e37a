/*
 * Creates a UseCaseConfigFactory on each request by passing the Context to the static
 * Camera2Config.a, and holds no state of its own.
 */
package app.dispatch;

public final class UseCaseConfigProvider implements androidx.camera.core.impl.UseCaseConfigFactory.Provider {
    @Override // androidx.camera.core.impl.UseCaseConfigFactory.Provider
    public final androidx.camera.core.impl.UseCaseConfigFactory newInstance(android.content.Context context) {
        return androidx.camera.camera2.Camera2Config.a(context);
    }
}
