package app.dispatch;

import android.view.WindowInsetsController;

/** Helpers for Android 11 system bar appearance modes. */
public abstract class SystemBarsHelper {

    /**
     * Mask 16 is the light-navigation-bars flag. Appearance 0 clears just that flag and leaves the
     * others.
     */
    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 16);
    }

    public static void resetSystemBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }

    /**
     * Appearance and mask 8 set only the light-status-bars flag.
     */
    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(8, 8);
    }
}
