/*
 * Intent action strings for the events raised by splash, self-rendered, template, landing-page and
 * rewarded-video ads. A sender and a receiver must use the same constant for an event to be
 * matched. The class only holds constants and keeps no state.
 */
package com.gt.sdk.base.models;

/**
 * 广播事件常量
 *
 */
public class IntentActions {

    /**
     * The constructor is private, so the class can only be used through its static fields.
     */
    private IntentActions() {

    }

    /**
     * 开屏广告-开始播放事件
     */
    public static final String ACTION_SPLASH_PLAY = "action.splash.play";
    /**
     * 开屏广告-点击事件
     */
    public static final String ACTION_SPLASH_CLICK = "action.splash.click";
    /**
     * 开屏广告-播放出错事件
     */
    public static final String ACTION_SPLASH_PLAY_ERROR = "action.splash.play.error";
    /**
     * 开屏广告-关闭事件
     */
    public static final String ACTION_SPLASH_CLOSE = "action.splash.close";
    /**
     * 自渲染广告-内容文件下载开始事件
     */
    public static final String ACTION_AD_DOWNLOAD_START = "action.ad.download.start";
    /**
     * 自渲染广告-内容文件下载结束
     */
    public static final String ACTION_AD_DOWNLOAD_END = "action.ad.download.end";
    /**
     * 自渲染广告-完成安装事件
     */
    public static final String ACTION_AD_INSTALL_END = "action.ad.install.end";
    /**
     * 自渲染广告-暂停下载
     */
    public static final String ACTION_AD_DOWNLOAD_PAUSE = "action.ad.download.pause";
    /**
     * 自渲染广告-开始安装事件
     */
    public static final String ACTION_AD_INSTALL_START = "action.ad.install.start";
    /**
     * 模版广告-点击事件
     */
    public static final String ACTION_NATIVE_TEMPLE_CLICK = "action.native.temple.click";
    /**
     * 模版广告-显示事件
     */
    public static final String ACTION_NATIVE_TEMPLE_SHOW = "action.native.temple.show";
    /**
     * 模版广告-关闭事件
     */
    public static final String ACTION_NATIVE_TEMPLE_DISMISS = "action.native.temple.dismiss";
    /**
     * 落地页-显示事件
     */
    public static final String ACTION_LAND_PAGE_SHOW = "action.land.page.show";
    /**
     * 落地页-显示失败事件
     */
    public static final String ACTION_LAND_PAGE_SHOW_FAIL = "action.land.page.show.fail";
    /**
     * 落地页-关闭事件
     */
    public static final String ACTION_LAND_PAGE_DISMISS = "action.land.page.dismiss";
    /**
     * 视频激励广告-播放事件
     */
    public static final String ACTION_REWARDED_VIDEO_PLAY = "action.reward.video.play";
    /**
     * The rewarded-video values start with "action.reward.video", not "rewarded", and receivers
     * match on the string, not the constant name. Every value in this class is distinct, and it
     * must stay that way: a receiver filtering on one action would otherwise also get events meant
     * for another.
     */
    public static final String ACTION_REWARDED_VIDEO_PLAY_FAIL = "action.reward.video.play.fail";
    /**
     * 视频激励广告-点击事件
     */
    public static final String ACTION_REWARDED_VIDEO_CLICK = "action.reward.video.click";
    /**
     * 视频激励广告-跳过事件
     */
    public static final String ACTION_REWARDED_VIDEO_SKIP = "action.reward.video.skip";
    /**
     * 视频激励广告-播放完成事件
     */
    public static final String ACTION_REWARDED_VIDEO_COMPLETE = "action.reward.video.complete";
    /**
     * 视频激励广告-关闭事件
     */
    public static final String ACTION_REWARDED_VIDEO_CLOSE = "action.reward.video.close";
}
