package app.dispatch;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

/**
 * Either a future resolver for a camera control (owner is the control) or a sample eviction
 * check (owner is a clock), both using the captured duration.
 */
public final class SampleEvictionResolver implements CallbackToFutureAdapter.Resolver,
        SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {

    public final Object owner;
    public final long duration;

    public SampleEvictionResolver(Camera2CameraControlImpl owner, long duration) {
        this.owner = owner;
        this.duration = duration;
    }

    /**
     * Duration comes first here, the reverse of the other constructor.
     */
    public SampleEvictionResolver(long duration, Clock clock) {
        this.duration = duration;
        this.owner = clock;
    }

    /**
     * Valid only when built with a camera control; a clock owner makes this cast throw.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Camera2CameraControlImpl.f((Camera2CameraControlImpl) owner, duration, completer);
    }

    /**
     * Valid only when built with a clock. The same duration also feeds the resolver path.
     */
    @Override
    public boolean shouldEvictSample(Deque t) {
        return SlidingWeightedAverageBandwidthStatistic.a(duration, (Clock) owner, t);
    }
}
