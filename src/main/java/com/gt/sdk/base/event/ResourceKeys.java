/*
 * Static accessors that look up style resource ids and string resources by fixed name keys through
 * the ClientMetadata singleton. The string getters always pass a fallback value, which is empty
 * except for the close-ad title. Four string getters also forward varargs for the resource text.
 * getDialogStyle chooses between two dialog style keys based on the current display shape.
 */
package com.gt.sdk.base.event;

import com.gt.sdk.share.common.ClientMetadata;

public class ResourceKeys {

    /**
     * BLANK and BLANK_DEFAULT hold the same literal but play different roles: BLANK is used as a
     * lookup key, BLANK_DEFAULT as the fallback value.
     */
    private static final String BLANK = "";
    private static final String CLOSE_KEY = "gt_close";
    private static final String BACK_KEY = "gt_back";
    private static final String SKIP_ARGS_1_KEY = "gt_skip_args_1";
    private static final String SKIP_ARGS_2_KEY = "gt_skip_args_2";
    private static final String SKIP_AD_ARGS_KEY = "gt_skip_ad_args";
    private static final String CLOSE_ARGS_KEY = "gt_close_args";
    private static final String CLOSE_AD_TITLE_KEY = "gt_close_ad_title";
    private static final String CLOSE_AD_MESSAGE_KEY = "gt_close_ad_message";
    private static final String CLOSE_AD_CANCEL_KEY = "gt_close_ad_cancel";
    private static final String BLANK_DEFAULT = "";

    private static final String CUSTOM_DIALOG_KEY = "gt_custom_dialog";
    private static final String DIALOG_WINDOW_ANIM_KEY = "gt_dialog_window_anim";
    private static final String TRANSPARENT_STYLE_KEY = "gt_transparent_style";
    private static final String BASE_THEME_KEY = "gt_base_theme";
    private static final String LAND_THEME_KEY = "gt_land_theme";
    private static final String TRANSPARENT_LANG_KEY = "gt_transparent_lang";
    private static final String CUSTOM_FULLSCREEN_DIALOG_KEY = "gt_custom_fullscreen_dialog";

    /**
     * Each style getter returns the int id from getStyleResources for its key.
     */
    public static int getTransparentLangStyle() {
        return ClientMetadata.getInstance().getStyleResources(TRANSPARENT_LANG_KEY);
    }

    public static int getBaseThemeStyle() {
        return ClientMetadata.getInstance().getStyleResources(BASE_THEME_KEY);
    }

    public static int getLandThemeStyle() {
        return ClientMetadata.getInstance().getStyleResources(LAND_THEME_KEY);
    }

    public static int getTransparentStyle() {
        return ClientMetadata.getInstance().getStyleResources(TRANSPARENT_STYLE_KEY);
    }

    /**
     * Forwards the varargs to the three-argument getStringResources together with the empty
     * fallback.
     */
    public static String getSkipArgs1(Object... args) {
        return ClientMetadata.getInstance().getStringResources(SKIP_ARGS_1_KEY, BLANK_DEFAULT, args);
    }

    public static String getSkipArgs2(Object... args) {
        return ClientMetadata.getInstance().getStringResources(SKIP_ARGS_2_KEY, BLANK_DEFAULT, args);
    }

    public static String getSkipAdArgs(Object... args) {
        return ClientMetadata.getInstance().getStringResources(SKIP_AD_ARGS_KEY, BLANK_DEFAULT, args);
    }

    public static String getCloseArgs(Object... args) {
        return ClientMetadata.getInstance().getStringResources(CLOSE_ARGS_KEY, BLANK_DEFAULT, args);
    }


    /**
     * Always uses the regular dialog key, whatever the screen orientation.
     */
    public static int getCustomDialogStyle() {
        return ClientMetadata.getInstance().getStyleResources(CUSTOM_DIALOG_KEY);
    }

    public static int getDialogStyle() {
        // Width greater than height selects the fullscreen key, for example 2400x1080; 1080x2400
        // and a square 1080x1080 both use the regular dialog key.
        return ClientMetadata.getInstance().getStyleResources(ClientMetadata.getInstance().getDisplayMetrics().widthPixels > ClientMetadata.getInstance().getDisplayMetrics().heightPixels ? CUSTOM_FULLSCREEN_DIALOG_KEY : CUSTOM_DIALOG_KEY);
    }

    public static int getWindowAnimStyle() {
        return ClientMetadata.getInstance().getStyleResources(DIALOG_WINDOW_ANIM_KEY);
    }

    public static String getBlankString() {
        // Uses the BLANK key; getDefaultString makes the identical lookup.
        return ClientMetadata.getInstance().getStringResources(BLANK, BLANK_DEFAULT);
    }

    public static String getCloseText() {
        return ClientMetadata.getInstance().getStringResources(CLOSE_KEY, BLANK_DEFAULT);
    }

    public static String getBackText() {
        return ClientMetadata.getInstance().getStringResources(BACK_KEY, BLANK_DEFAULT);
    }

    public static String getCloseAdMessage() {
        return ClientMetadata.getInstance().getStringResources(CLOSE_AD_MESSAGE_KEY, BLANK_DEFAULT);
    }
    public static String getCloseAdTitle() {
        // The only getter whose fallback is not empty, so this title shows even when the resource
        // is missing.
        return ClientMetadata.getInstance().getStringResources(CLOSE_AD_TITLE_KEY, "要放弃领取奖励吗?");
    }
    public static String getCloseAdCancel() {
        return ClientMetadata.getInstance().getStringResources(CLOSE_AD_CANCEL_KEY, BLANK_DEFAULT);
    }

    public static String getDefaultString() {
        return ClientMetadata.getInstance().getStringResources(BLANK, BLANK_DEFAULT);
    }
}
