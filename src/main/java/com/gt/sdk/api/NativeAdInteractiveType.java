/*
 * Integer codes for how a native ad responds to a tap, returned by
 * NativeAdData.getAdInteractiveType; 0 means unknown.
 */
package com.gt.sdk.api;

public class NativeAdInteractiveType {

    /**
     * 未知
     */
    public static final int NATIVE_UNKNOWN = 0;

    /**
     * 浏览器行为
     */
    public static final int NATIVE_BROWSER = 1;

    /**
     * 原生行为
     */
    public static final int NATIVE_DEEP_LINK = 2;

    /**
     * 下载
     */
    public static final int NATIVE_DOWNLOAD = 3;

}
