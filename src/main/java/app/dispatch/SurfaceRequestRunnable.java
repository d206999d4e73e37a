/*
 * Defers an action on a CameraX SurfaceRequest until run. Selector 0 declines to supply a surface
 * through willNotProvideSurface, and any other value passes the request to SurfaceRequest.d.
 */
package app.dispatch;

import androidx.camera.core.SurfaceRequest;

// 按 selector 对 SurfaceRequest 执行对应操作
public final class SurfaceRequestRunnable implements Runnable {

    public final SurfaceRequest request;

    public final int selector;

    public SurfaceRequestRunnable(SurfaceRequest request, int selector) {
        this.selector = selector;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                // The boolean returned by willNotProvideSurface is discarded.
                request.willNotProvideSurface();
                break;
            default:
                SurfaceRequest.d(request);
                break;
        }
    }
}
