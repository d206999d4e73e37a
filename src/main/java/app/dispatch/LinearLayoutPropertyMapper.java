/*
 * Registers LinearLayout attributes with an android.view.inspector.PropertyMapper one at a time.
 * Each helper passes a fixed property name and an attribute id and returns the property id the
 * mapper assigns. Gravity, weightSum, baselineAligned, orientation and baselineAlignedChildIndex
 * use android.R.attr constants, while divider, dividerPadding, measureWithLargestChild and
 * showDividers take their attribute id from the caller.
 */
package app.dispatch;

import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

// 将 LinearLayout 的可检查属性登记到 PropertyMapper，返回属性 id
public abstract class LinearLayoutPropertyMapper {

    public static int readGravity(PropertyMapper map) {
        return map.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int readMeasureWithLargestChild(PropertyMapper map, int measureWithLargestChildId) {
        return map.mapBoolean("measureWithLargestChild", measureWithLargestChildId);
    }

    public static int readWeightSum(PropertyMapper map) {
        return map.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int readBaselineAligned(PropertyMapper map) {
        return map.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int readDivider(PropertyMapper map, int dividerId) {
        return map.mapObject("divider", dividerId);
    }

    /**
     * mapIntFlag expects the IntFunction to return a set of flag names for a value, so one stored
     * int can show several divider positions at once.
     */
    public static int readShowDividers(PropertyMapper map, int showDividersId, IntFunction showDividerFlagsMapping) {
        return map.mapIntFlag("showDividers", showDividersId, showDividerFlagsMapping);
    }

    /**
     * mapIntEnum expects a single name per value, so orientation shows one label for the stored
     * int.
     */
    public static int readOrientation(PropertyMapper map, IntFunction orientationMapping) {
        return map.mapIntEnum("orientation", android.R.attr.orientation, orientationMapping);
    }

    public static int readBaselineAlignedChildIndex(PropertyMapper map) {
        return map.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int readDividerPadding(PropertyMapper map, int dividerPaddingId) {
        return map.mapInt("dividerPadding", dividerPaddingId);
    }
}
