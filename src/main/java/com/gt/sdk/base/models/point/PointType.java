/*
 * Numeric point-type codes kept as strings; PointAdError tags its entries with GT_ERROR.
 */
package com.gt.sdk.base.models.point;

public class PointType {

    public static final String GT_COMMON = "100";

    public final static String GT_ERROR = "101";

    public final static String GT_ACTIVE = "102";

    public final static String GT_CRASH = "120";
}
