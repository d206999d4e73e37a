/*
 * Holds only static wrappers; each creates one platform object or sets one view property, and
 * nothing is kept between calls.
 */
package app.dispatch;

import android.view.SurfaceView;
import android.widget.EditText;
import android.window.SurfaceSyncGroup;

import com.google.android.material.search.SearchBar;

/**
 * 封装 Android SDK_INT >= 阈值 的版本选择公开 API 调用。
 */
public abstract class ViewApiHelper {
    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        // Each call creates a new SurfaceSyncGroup under the same fixed name.
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void applySurfaceLifecycle(SurfaceView s) {
        s.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }

    public static void enableHandwriting(EditText s) {
        s.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingOffsets(SearchBar s, float start, float end) {
        // Only the start and end offsets vary; the other two are always passed as zero.
        s.setHandwritingBoundsOffsets(start, 0f, end, 0f);
    }
}
