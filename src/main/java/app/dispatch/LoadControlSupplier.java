/*
 * Guava Supplier that passes a captured LoadControl to one of three static builder methods on each
 * get call, selected by mode.
 */
package app.dispatch;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class LoadControlSupplier implements Supplier {
    public final int mode;
    public final LoadControl loadControl;

    public LoadControlSupplier(LoadControl loadControl, int i) {
        this.mode = i;
        this.loadControl = loadControl;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Mode 0 uses the preload manager builder's f, 1 uses ExoPlayer.Builder.g, and every other
        // value uses ExoPlayer.Builder.v.
        switch (this.mode) {
            case 0:
                return DefaultPreloadManager.Builder.f(this.loadControl);
            case 1:
                return ExoPlayer.Builder.g(this.loadControl);
            default:
                return ExoPlayer.Builder.v(this.loadControl);
        }
    }
}
