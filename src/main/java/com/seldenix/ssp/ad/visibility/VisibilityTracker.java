/*
 * Reports what percentage of a view is on screen each time its view tree scrolls. A Builder sets
 * the view and callback, and build attaches a ScrollListener to the view's ViewTreeObserver. Each
 * scroll change computes the visible percentage and passes it to the callback unless the value is
 * -1. setView must precede build, and detach removes the listener from the observer the view has
 * at that moment.
 */
package com.seldenix.ssp.ad.visibility;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 判断view是否在当前屏幕显示
 */
public final class VisibilityTracker {
    View view;
    VisibilityCallback callback;
    private ScrollListener scrollListener;

    private VisibilityTracker() {
    }

    public final void detach() {
        view.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }

    public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
        private ScrollListener() {
        }

        @Override
        public final void onScrollChanged() {
            float ratio = computeVisibleRatio(view);
            // -1 marks a view with no visible part or a visible top edge at 0, and no callback is
            // made for it.
            if (ratio == -1.0F) {
                return;
            }
            callback.onVisibilityChanged(ratio);
        }
    }

    public static void attach(VisibilityTracker tracker) {
        tracker.scrollListener = tracker.new ScrollListener();
        tracker.view.getViewTreeObserver().addOnScrollChangedListener(tracker.scrollListener);
    }

    /**
     * Returns the visible area as a percentage of the view's full width times height, clipped to
     * the screen size from DisplayMetrics. For example, a 200x100 view whose visible rect is
     * (0,500)-(200,550) on a 1080x1920 screen gives 200*50/(200*100)*100 = 50.
     */
    public static float computeVisibleRatio(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return -1.0F;
        }
        int rootTop = rect.top;
        int rootBottom = rect.bottom;
        int rootLeft = rect.left;
        int rootRight = rect.right;
        // A visible rect starting at exactly top 0 is treated the same as not visible.
        if (rootTop == 0) {
            return -1.0F;
        }

        Point point = new Point();
        View rootView = view.getRootView();
        //当前应用窗口的Rect,可以获得应用窗口的高宽
        rootView.getWindowVisibleDisplayFrame(rect);
        DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
        point.set(metrics.widthPixels, metrics.heightPixels);

        // These clamps keep the counted area within 0 to screen width and 0 to screen height, so
        // parts past the screen edges add nothing.
        rootLeft = Math.max(rootLeft, 0);
        rootTop = Math.max(rootTop, 0);
        int paddingRight = Math.min(rootRight, point.x);

        int paddingBottom = Math.min(rootBottom, point.y);
        int widthDiff = Math.max(0, paddingRight - rootLeft);
        int heightDiff = Math.max(0, paddingBottom - rootTop);
        return (float) (widthDiff * heightDiff) / (width * height) * 100.0F;
    }

    public interface VisibilityCallback {
        void onVisibilityChanged(float ratio);
    }

    public static final class Builder {
        private VisibilityTracker tracker;

        private Builder() {
            if (tracker == null) {
                tracker = new VisibilityTracker();
            }
        }

        public final Builder setView(View view) {
            tracker.view = view;
            return this;
        }

        public final Builder setCallback(VisibilityCallback callback) {
            tracker.callback = callback;
            return this;
        }

        /**
         * Attaching reads the view set earlier, so setView must come first; each call attaches a
         * new ScrollListener and the tracker keeps only the latest one for detach.
         */
        public final VisibilityTracker build() {
            VisibilityTracker.attach(tracker);
            return tracker;
        }
    }

    public static Builder builder() {
        return new VisibilityTracker.Builder();
    }
}
