/*
 * Serves two unrelated roles with the same four stored values, which each interface method reads
 * as different types. As a future resolver, source is a ListenableFuture, options an Executor and
 * extra a Collection. As a track-info factory, source is the DefaultTrackSelector, options its
 * Parameters and extra an int array. An instance only works in the role it was built for, since
 * the other method's casts fail.
 */
package app.dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * 通过 Lambda / 方法引用实现的函数式接口适配。
 */
public final class TrackFactoryResolver implements DefaultTrackSelector.TrackInfo.Factory, CallbackToFutureAdapter.Resolver {
    public final Object source;
    public final Object options;
    public final boolean flag;
    public final Object extra;

    public TrackFactoryResolver(Object source, boolean flag, Object options, Object extra) {
        this.source = source;
        this.options = options;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        boolean cancelable = this.flag;
        java.util.Collection value = (java.util.Collection) this.extra;
        // The completer supplied by the adapter is passed last, after the four stored values.
        return androidx.camera.core.impl.DeferrableSurfaces.a((ListenableFuture) source, (Executor) options, cancelable, value, completer);
    }

    @Override
    public List create(int trackType, TrackGroup trackGroup, int[] exclusionReasons) {
        boolean supportsIncapableExceeding = this.flag;
        int[] maxFormatSupport = (int[]) this.extra;
        // The three factory arguments follow the four stored values, so every track group is
        // evaluated with the same parameters, flag and int array.
        return DefaultTrackSelector.c((DefaultTrackSelector) source, (DefaultTrackSelector.Parameters) options, supportsIncapableExceeding, maxFormatSupport, trackType, trackGroup, exclusionReasons);
    }
}
