/*
 * Wraps framework calls for building window insets, registering toolbar properties with the view
 * inspector, turning off navigation bar contrast and recording styleable attribute data on a
 * ViewPager2. The insets helpers mutate the builder passed in and return nothing, so callers keep
 * using the same builder and call build on it at the end.
 */
package app.dispatch;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import androidx.viewpager2.widget.ViewPager2;

/** Static wrappers around newer framework APIs. */
public abstract class WindowCompatHelper {

    /**
     * Seeds the builder with the values of the given insets, so only the fields set afterwards
     * differ from them.
     */
    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
    /**
     * Starts from an empty builder.
     */
    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    // Property mappings for the view inspector.
    public static int mapTitle(PropertyMapper properties, int resourceId) {
        return properties.mapObject("title", resourceId);
    }
    public static int mapNavigationContentDescription(PropertyMapper properties, int resourceId) {
        return properties.mapObject("navigationContentDescription", resourceId);
    }
    public static int mapSubtitle(PropertyMapper properties, int resourceId) {
        return properties.mapObject("subtitle", resourceId);
    }
    /**
     * Mapped as an int rather than an object, unlike the text, icon and menu properties.
     */
    public static int mapTitleMarginBottom(PropertyMapper properties, int resourceId) {
        return properties.mapInt("titleMarginBottom", resourceId);
    }
    /**
     * mapResourceId marks the value as a resource reference, so the inspector can resolve the
     * theme id.
     */
    public static int mapPopupTheme(PropertyMapper properties, int resourceId) {
        return properties.mapResourceId("popupTheme", resourceId);
    }
    public static int mapNavigationIcon(PropertyMapper properties, int resourceId) {
        return properties.mapObject("navigationIcon", resourceId);
    }
    public static int mapMenu(PropertyMapper properties, int resourceId) {
        return properties.mapObject("menu", resourceId);
    }

    public static void disableNavigationBarContrast(Window window) {
        // false stops the system from enforcing contrast behind a transparent navigation bar.
        window.setNavigationBarContrastEnforced(false);
    }

    public static void applySystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout cutout) {
        builder.setDisplayCutout(cutout);
    }

    public static void saveStyleableAttributes(ViewPager2 viewPager, Context context, int[] attrs,
            AttributeSet set, TypedArray array) {
        // Both trailing zeros mean no default style attribute and no default style resource are
        // recorded.
        viewPager.saveAttributeDataForStyleable(context, attrs, set, array, 0, 0);
    }
}
