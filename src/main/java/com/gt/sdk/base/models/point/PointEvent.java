/*
 * Collects, as string constants, the event names used when recording points, covering startup and
 * errors, bidding results, privacy, ad requests and display, clicks, video playback, downloads,
 * installs, deeplinks, sessions and landing pages.
 */
package com.gt.sdk.base.models.point;

public final class PointEvent {
    public final static String OPEN = "open";
    public final static String INIT = "init";
    public final static String CRASH = "crash";
    public final static String ERROR = "error";
    public final static String PERSONALIZED = "personalized";
    public final static String LOSS = "lose";
    /**
     * LOSS carries the value "lose", not "loss", so any match on the text must use "lose".
     */
    public final static String WIN = "win";
    // 隐私事件
    public final static String PRIVACY = "privacy";
    public final static String REQUEST = "request";
    public final static String RESPOND = "respond";
    public final static String SHOW = "show";
    public final static String CLICK = "click";
    public final static String VIDEO_PLAY_START = "video_play_start";
    public final static String VIDEO_PLAY_END = "video_play_end";
    /**
     * Progress markers for one, two and three quarters of playback.
     */
    public final static String AD_PLAY_ONE_QUARTERS = "play_one_quarters";
    public final static String AD_PLAY_TWO_QUARTERS = "play_two_quarters";
    public final static String AD_PLAY_THREE_QUARTERS = "play_three_quarters";
    public final static String AD_PLAY_PLAYER_VALID = "player_valid";
    public final static String SKIP = "skip";
    public final static String CLOSE = "close";
    /**
     * Downloads have start, end and failure values, while installs have start, end and active
     * values.
     */
    public final static String DOWNLOAD_START = "download_start";
    public final static String DOWNLOAD_END = "download_end";
    public final static String DOWNLOAD_FAILED = "download_failed";
    public final static String APP_INSTALL_START = "app_install_start";
    public final static String APP_INSTALL_END = "app_install_end";
    public final static String APP_INSTALL_ACTIVE = "app_install_active";
    /**
     * The native hide and show values are "ad_hide" and "ad_show", which differ from the constant
     * names.
     */
    public final static String AD_NATIVE_HIDE = "ad_hide";
    public final static String AD_NATIVE_SHOW = "ad_show";
    /**
     * Deeplink opening has start, fail and success values.
     */
    public final static String OPEN_DEEPLINK_START = "open_deeplink_start";
    public final static String OPEN_DEEPLINK_FAIL = "open_deeplink_fail";
    public final static String OPEN_DEEPLINK_SUCCESS = "open_deeplink_success";

    /**
     * Session and landing-page events come in start/show and end/close pairs.
     */
    public static final String SESSION_START = "session_start";
    public static final String SESSION_END = "session_end";
    public static final String LANDING_PAGE_SHOW = "landing_page_show";
    public static final String LANDING_PAGE_CLOSE = "landing_page_close";
    public final static String READY = "ready";

    public final static String ADULT = "adult";
    public final static String AGE = "age";
    public final static String FOUR_ELEMENTS = "four_elements";
}
