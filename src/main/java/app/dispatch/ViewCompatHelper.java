/*
 * Static wrappers, each around a single framework call: PropertyMapper registrations for tint
 * properties, audio builder options, a status-bar window setting and CoordinatorLayout attribute
 * saving. Every wrapped API needs Android 10 (API 29) or later, and none of these methods checks
 * the version, so callers must.
 */
package app.dispatch;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewCompatHelper {
    /**
     * mapObject registers the named property with the inspector and returns its id, which the
     * caller keeps for later reads.
     */
    public static int mapTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("tintMode", i);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("checkMarkTintMode", i);
    }

    /**
     * Sets whether other apps may capture audio played with these attributes.
     */
    public static void setCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static void setOffloadPlayback(AudioTrack.Builder builder, boolean z) {
        builder.setOffloadedPlayback(z);
    }

    /**
     * Always passes false, so the system adds no contrast scrim behind the status bar.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * The int becomes defStyleRes, and defStyleAttr is fixed at 0.
     */
    public static void saveStyleableAttributesStart(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, i);
    }

    public static int mapTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("tint", i);
    }

    /**
     * The reverse of the method above: the int becomes defStyleAttr, and defStyleRes is fixed at
     * 0.
     */
    public static void saveStyleableAttributesEnd(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }
}
