/*
 * Gathers static wrappers over Android window-inset APIs. The helpers build a
 * WindowInsetsAnimation, set inset values or visibility on a WindowInsets.Builder for a type mask,
 * and switch the light status-bar or navigation-bar appearance through a WindowInsetsController.
 */
package app.dispatch;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsCompatHelper {

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        // The returned object only describes the animation, with durationMillis as its length;
        // nothing starts here.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        // typeMask is a bit set of WindowInsets.Type values, so one call can assign the same
        // insets to several types at once.
        builder.setInsets(typeMask, insets);
    }

    public static void setVisible(WindowInsets.Builder builder, int typeMask, boolean visible) {
        builder.setVisible(typeMask, visible);
    }

    /**
     * Clears only the light-status-bar flag. The mask leaves all other appearance bits untouched.
     */
    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int typeMask, Insets insets) {
        // Unlike setInsets, this sets the value reported even while those bars are hidden, and the
        // platform rejects the IME type here with IllegalArgumentException.
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }

    /**
     * Sets only the light-navigation-bar flag, and changes no other appearance bit.
     */
    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
