/*
 * Static helpers that turn on an Activity's turn-screen-on and show-when-locked behaviour, each by
 * passing true to the matching Activity setter.
 */
package app.dispatch;

import android.app.Activity;

/** Helpers for Activity show-when-locked and turn-screen-on. */
public abstract class ActivityWindowHelper {

    public static void turnScreenOn(Activity activity) {
        activity.setTurnScreenOn(true);
    }

    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
