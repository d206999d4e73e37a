// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's view helpers
// `share.common.utils.ViewUtil`. A plain stand-in with only the members that the SDK parts in the tree
// call.
package com.gt.sdk.share.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtil {
    private ViewUtil() {
    }

    /** The activity of the view's context, or null. */
    public static Activity getActivityFromView(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The activity of the view or, failing that, of its root view. */
    public static Activity getActivityFromViewTop(View view) {
        Activity activity = getActivityFromView(view);
        if (activity == null && view != null) {
            activity = getActivityFromView(view.getRootView());
        }
        return activity;
    }

    /** The first view of that class in the group's tree, or null. */
    public static <T extends View> T findViewByClass(ViewGroup group, Class<T> viewClass) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (viewClass.isInstance(child)) {
                return viewClass.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = findViewByClass((ViewGroup) child, viewClass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** True when the event's screen point lies inside the view. */
    public static boolean isPointInView(View view, MotionEvent event) {
        if (view == null || event == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }
}
