/*
 * Runnable that passes a stored listener and TransformationInfo to the static SurfaceRequest.i
 * when kind is 0, and to SurfaceRequest.a otherwise.
 */
package app.dispatch;

import androidx.camera.core.SurfaceRequest;

public final class TransformationInfoRunnable implements Runnable {
    public final int kind;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;
    public TransformationInfoRunnable(final SurfaceRequest.TransformationInfoListener listener, final SurfaceRequest.TransformationInfo info, final int kind) {
        this.kind = kind;
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void run() {
        // Any nonzero kind, such as 1 or -1, takes the default branch. The info passed is always
        // the one captured at construction.
        switch (this.kind) {
            case 0:{
            SurfaceRequest.i(this.listener, this.info);
            break;
        }
            default:{
            SurfaceRequest.a(this.listener, this.info);
            break;
        }
        }
    }
}
