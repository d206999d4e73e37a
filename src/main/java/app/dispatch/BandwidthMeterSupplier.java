/*
 * Guava Supplier that holds a BandwidthMeter and a mode. On each get call it passes the meter to
 * one of three static builder methods, chosen by the mode.
 */
package app.dispatch;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.google.common.base.Supplier;

public final class BandwidthMeterSupplier implements Supplier {
    public final BandwidthMeter meter;
    public final int mode;

    public BandwidthMeterSupplier(BandwidthMeter bandwidthMeter, int i) {
        this.mode = i;
        this.meter = bandwidthMeter;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Mode 0 goes to the preload manager builder's a, 1 goes to ExoPlayer.Builder.t, and any
        // other value, such as 2 or -1, goes to ExoPlayer.Builder.i.
        switch (this.mode) {
            case 0:
                return DefaultPreloadManager.Builder.a(this.meter);
            case 1:
                return ExoPlayer.Builder.t(this.meter);
            default:
                return ExoPlayer.Builder.i(this.meter);
        }
    }
}
