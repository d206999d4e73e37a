/*
 * Adapts one of four static comparison calls to java.util.Comparator. The caller-supplied id picks
 * the call, and target supplies its fixed first argument. The target's runtime type must match the
 * branch: a Function2 for 0, a Comparator for 1, a SurfaceSorter for 2 and a Rect otherwise. A
 * mismatch makes compare() throw ClassCastException.
 */
package app.dispatch;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;
import androidx.camera.video.VideoCapture;

import com.google.common.collect.ImmutableSortedMap;
import com.quaratec.app.uitls.CameraUtils;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class ComparatorDispatcher implements Comparator {
    // Selects which comparison compare() makes.
    public final int id;
    public final Object target;

    public ComparatorDispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.id) {
            case 0:
                return CameraUtils.compareWith((Function2) this.target, left, right);
            // In this case left and right must both be Map.Entry objects.
            case 1:
                return ImmutableSortedMap.a((Comparator) this.target, (Map.Entry) left, (Map.Entry) right);
            case 2:
                return SurfaceSorter.a((SurfaceSorter) this.target, (SessionConfig.OutputConfig) left, (SessionConfig.OutputConfig) right);
            // Every id outside 0 to 2, negative ones included, is handled here, so both arguments
            // are cast to Size.
            default:
                return VideoCapture.b((Rect) this.target, (Size) left, (Size) right);
        }
    }
}
