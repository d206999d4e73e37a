package app.dispatch;

import android.view.WindowInsetsController;

/** Helpers for Android 11 system bar appearance modes. */
public abstract class SystemBarsHelper {

    /**
     * Appearance 0 clears just the light-navigation-bars flag and leaves the others.
     */
    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void resetSystemBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }

    /**
     * Sets only the light-status-bars flag.
     */
    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
