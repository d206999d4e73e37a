/*
 * Holds the fixed string names of ad events, with no state or methods. The names cover bidding win
 * and loss, click, show, skip and close, video playback and its progress, download and install
 * steps, deeplink opening, and the four-elements show and close. Most values are lower snake_case,
 * but the four-elements ones keep a camelCase prefix, so compare them exactly as written.
 */
package com.gt.sdk.base.event;

public class AdEvents {

    /**
     * 竞价成功
     */
    public static final String winEvent = "win";

    /**
     * 竞价失败
     */
    public static final String lossEvent = "loss";

    /**
     * 广告点击事件
     */
    public static final String clickEvent = "click";

    /**
     * 广告展示事件
     */
    public static final String showEvent = "show";

    /**
     * 点击跳过按钮
     */
    public static final String skipEvent = "skip";

    /**
     * 点击关闭按钮
     */
    public static final String closeEvent = "close";

    /**
     * 视频广告开始播放
     */
    public static final String videoPlayStart = "video_play_start";

    /**
     * 视频广告结束播放
     */
    public static final String videoPlayEnd = "video_play_end";

    /**
     * 播放器valid事件
     */
    public static final String playerValid = "player_valid";

    /**
     * Playback progress names at one, two and three quarters, each keeping the plural "quarters"
     * in its value.
     */
    public static final String playOneQuarters = "play_one_quarters";

    public static final String playTwoQuarters = "play_two_quarters";

    public static final String playThreeQuarters = "play_three_quarters";

    /**
     * Download and install step names, each value the snake_case form of its constant.
     */
    public static final String downloadStart = "download_start";

    public static final String downloadFinish = "download_finish";

    public static final String installStart = "install_start";

    public static final String installFinish = "install_finish";

    public static final String installOpen = "install_open";

    /**
     * Deeplink opening names: one start value, then success and fail outcomes.
     */
    public static final String openDeeplinkStart = "open_deeplink_start";
    public static final String openDeeplinkSuccess = "open_deeplink_success";
    public static final String openDeeplinkFail = "open_deeplink_fail";

    /**
     * 四大件曝光
     */
    public static final String fourElementsShow = "fourElements_show";


    /**
     * 四大件关闭事件
     */
    public static final String fourElementsClose = "fourElements_close";
}
