/*
 * Integer codes for a native ad's creative layout, returned by NativeAdData.getAdPatternType; 0
 * means unknown, 2 video.
 */
package com.gt.sdk.api;

public class NativeAdPatternType {
    /**
     * 未知类型
     */
    public static final int NATIVE_UNKNOWN = 0;
    /**
     * 大图类型
     */
    public static final int NATIVE_BIG_IMAGE_AD = 1;
    /**
     * 视频类型
     */
    public static final int NATIVE_VIDEO_AD = 2;
    /**
     * 组图类型
     */
    public static final int NATIVE_GROUP_IMAGE_AD = 3;
}
