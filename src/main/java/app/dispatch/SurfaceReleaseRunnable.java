/*
 * Runnable over one DeferrableSurface: kind 0 calls close, and any other kind calls
 * decrementUseCount.
 */
package app.dispatch;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceReleaseRunnable implements Runnable {
    public final int kind;
    public final DeferrableSurface surface;
    public SurfaceReleaseRunnable(final DeferrableSurface surface, final int kind) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public final void run() {
        // Each run repeats the call, so running a nonzero-kind instance twice decrements the count
        // twice.
        switch (this.kind) {
            case 0:{
            this.surface.close();
            break;
        }
            default:{
            this.surface.decrementUseCount();
            break;
        }
        }
    }
}
