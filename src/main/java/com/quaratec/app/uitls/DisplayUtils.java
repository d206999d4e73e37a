package com.quaratec.app.uitls;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and dp/px conversion.
 */
public class DisplayUtils {

    /** dp to px, rounded; with no context the system's display metrics are used. */
    public static int dp2px(Context context, float dp) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        // Adding 0.5 rounds to the nearest pixel for positive dp. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dp * res.getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
