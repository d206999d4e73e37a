/*
 * Forwards each network type change, as its int code, to a bandwidth meter through a static call
 * on the meter's class. id 0 needs a DefaultBandwidthMeter and any other id an
 * ExperimentalBandwidthMeter. The cast in onNetworkTypeChanged throws ClassCastException on a
 * mismatch.
 */
package app.dispatch;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class NetworkTypeListener implements NetworkTypeObserver.Listener {
    // Selects which bandwidth meter is notified.
    public final int id;
    public final Object meter;

    public NetworkTypeListener(Object meter, int id) {
        this.id = id;
        this.meter = meter;
    }

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        switch (this.id) {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) this.meter, networkType);
                return;
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) this.meter, networkType);
                return;
        }
    }
}
