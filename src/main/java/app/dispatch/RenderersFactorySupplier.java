/*
 * Guava Supplier that passes a captured RenderersFactory to one of five static builder methods on
 * each get call, chosen by mode.
 */
package app.dispatch;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class RenderersFactorySupplier implements Supplier {
    public final int mode;
    public final RenderersFactory factory;

    public RenderersFactorySupplier(RenderersFactory renderersFactory, int i) {
        this.mode = i;
        this.factory = renderersFactory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Mode 0 uses the preload manager builder's g; 1, 2 and 3 use ExoPlayer.Builder a, f and
        // q; any other value, such as 4, uses n.
        switch (this.mode) {
            case 0:
                return DefaultPreloadManager.Builder.g(this.factory);
            case 1:
                return ExoPlayer.Builder.a(this.factory);
            case 2:
                return ExoPlayer.Builder.f(this.factory);
            case 3:
                return ExoPlayer.Builder.q(this.factory);
            default:
                return ExoPlayer.Builder.n(this.factory);
        }
    }
}
