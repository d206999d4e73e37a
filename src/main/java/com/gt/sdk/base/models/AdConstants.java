/*
 * Shared string constants for the ad SDK: option keys, encoded values, a folder name, a version
 * string and success/failure codes. Every field is static final, so the class keeps no state and
 * is only read from.
 */
package com.gt.sdk.base.models;

/**
 * 广告常量
 *
 **/
public class AdConstants {

    /**
     * This and the other plain keys in this class are compared as text, so changing a value breaks
     * matching wherever the old string is used.
     */
    public static final String ENABLE_SCREEN_LOCK_DISPLAY_AD = "enableScreenLockDisplayAd";
    /**
     * The seven values from here to ENABLE_FILE are held in encoded form, not readable text; any
     * replacement must use the same encoding the consuming code expects.
     */
    public static final String INSTALL_APP = "YW5kcm9pZC5pbnRlbnQuYWN0aW9uLklOU1RBTExfUEFDS0FHRQ==";
    public static final String APP_ADD = "YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlBBQ0tBR0VfQURERUQ=";
    public static final String APP_REPLACE = "YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlBBQ0tBR0VfUkVQTEFDRUQ=";
    public static final String APP_REMOVE = "YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlBBQ0tBR0VfUkVNT1ZFRA==";
    public static final String APP_INSTALL_FAIL = "YW5kcm9pZC5pbnRlbnQuYWN0aW9uLklOU1RBTExfRkFJTFVSRQ==";
    public static final String ENABLE_JS = "c2V0SmF2YVNjcmlwdEVuYWJsZWQ=";
    public static final String ENABLE_FILE = "c2V0QWxsb3dGaWxlQWNjZXNz";
    /**
     * 半屏插页类型
     */
    public static final String IS_HALF_INTERSTITIAL = "isHalfInterstitial";
    public static final String ENABLE_KEEP_ON = "enableKeepOn";
    /**
     * 广告文件夹名称
     */
    public static final String SDK_FOLDER = "gts";
    /**
     * 广告sdk 版本号
     */
    public static final String SDK_VERSION = "1.0.0";
    /**
     * The status codes are the strings "1" and "0", not numbers, so they must be compared with
     * equals.
     */
    public static final String SUCCESS = "1";
    public static final String FAIL = "0";

}
