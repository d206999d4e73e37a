/*
 * Posts one of two SurfaceEdge actions as a Runnable, with the selector choosing whether
 * SurfaceEdge.a or SurfaceEdge.b runs on the stored edge.
 */
package app.dispatch;

import androidx.camera.core.processing.SurfaceEdge;

public final class SurfaceEdgeRunnable implements Runnable {
    public final int kind;
    public final SurfaceEdge edge;

    public SurfaceEdgeRunnable(SurfaceEdge surfaceEdge, int i) {
        this.kind = i;
        this.edge = surfaceEdge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is matched, so every other selector runs SurfaceEdge.b.
        switch (this.kind) {
            case 0:
                SurfaceEdge.a(this.edge);
                return;
            default:
                SurfaceEdge.b(this.edge);
                return;
        }
    }
}
