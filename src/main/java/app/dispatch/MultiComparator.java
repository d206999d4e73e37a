/*
 * Compares two objects with one of seven orderings chosen by kind, so one class can be handed to
 * sorting APIs for media formats, integers, strings, cache spans, camera config options,
 * slow-motion segments or doubles. Both arguments are cast to the type the chosen ordering
 * expects.
 */
package app.dispatch;

import androidx.camera.core.impl.Config;

import java.util.Comparator;

/**
 * 通过 Lambda / 方法引用实现的函数式接口适配。
 */
public final class MultiComparator implements Comparator {
    /**
     * Codes 0 to 5 select a specific ordering; 6 and all other values compare the arguments as
     * Double.
     */
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return androidx.media3.exoplayer.trackselection.BaseTrackSelection.a((androidx.media3.common.Format) a, (androidx.media3.common.Format) b);
            case 1:
                return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.e((Integer) a, (Integer) b);
            case 2:
                return androidx.constraintlayout.core.utils.GridCore.a((String) a, (String) b);
            case 3:
                return androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor.a((androidx.media3.datasource.cache.CacheSpan) a, (androidx.media3.datasource.cache.CacheSpan) b);
            case 4:
                return androidx.camera.core.impl.OptionsBundle.a((Config.Option) a, (Config.Option) b);
            case 5:
                return androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment.c((androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment) a, (androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment) b);
            default:
                // Double.compareTo places NaN above positive infinity and -0.0 below 0.0; a null
                // argument throws NullPointerException.
                return ((Double) a).compareTo((Double) b);
        }
    }
}
