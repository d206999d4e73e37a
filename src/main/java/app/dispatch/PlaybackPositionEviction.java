/*
 * One stored long serves two media3 callbacks. As a position supplier, it passes the value to a
 * static helper on each get(). As a sample-eviction rule, it passes the value together with the
 * sample deque to a static check. Both results depend only on the value fixed at construction and
 * the deque given.
 */
package app.dispatch;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class PlaybackPositionEviction implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, SimpleBasePlayer.PositionSupplier {

    public final long value;

    public PlaybackPositionEviction(long value) {
        this.value = value;
    }

    @Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier
    public long get() {
        return SimpleBasePlayer.PositionSupplier.a(this.value);
    }

    @Override // androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.b(this.value, deque);
    }
}
