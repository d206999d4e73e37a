/*
 * Static helpers for view inspection and accessibility: two factories plus property-mapper
 * registrations under fixed attribute names.
 */
package app.dispatch;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.Map;
import java.util.function.IntFunction;

public abstract class ViewPropertyMapper {
    /**
     * Only builds the exception; callers must throw it themselves.
     */
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * The map is handed directly to the platform constructor.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    /**
     * Each map helper registers its fixed name with the given attribute id and returns the
     * property id the mapper assigns. The tint and tint-mode names use mapObject.
     */
    public static int mapBackgroundTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("backgroundTint", i);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("backgroundTintMode", i);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("buttonTint", i);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("buttonTintMode", i);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("checkMarkTint", i);
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("drawableTint", i);
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("drawableTintMode", i);
    }

    /**
     * The auto-size sizes and step granularity are registered as int properties.
     */
    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("autoSizeMinTextSize", i);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("autoSizeMaxTextSize", i);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("autoSizeStepGranularity", i);
    }

    /**
     * The IntFunction supplies the name for each int value of the auto-size text type, which is
     * registered as an int enum.
     */
    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("autoSizeTextType", i, intFunction);
    }
}
