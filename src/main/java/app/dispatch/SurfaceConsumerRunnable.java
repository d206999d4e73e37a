/*
 * Runnable that passes a stored Consumer and Surface to a static SurfaceRequest method: f for kind
 * 0 and e for any other kind.
 */
package app.dispatch;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceConsumerRunnable implements Runnable {
    public final int kind;
    public final Consumer consumer;
    public final Surface surface;
    public SurfaceConsumerRunnable(final Consumer consumer, final Surface surface, final int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        // Both values are fixed at construction, so running the same instance twice repeats the
        // same call with the same surface.
        switch (this.kind) {
            case 0:{
            SurfaceRequest.f(this.consumer, this.surface);
            break;
        }
            default:{
            SurfaceRequest.e(this.consumer, this.surface);
            break;
        }
        }
    }
}
