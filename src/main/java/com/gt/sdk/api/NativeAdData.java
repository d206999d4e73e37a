package com.gt.sdk.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * One loaded native ad. It extends IBidding, so each ad carries its own win and loss
 * notifications. Pattern and interactive types are the int constants of NativeAdPatternType and
 * NativeAdInteractiveType. The app info is described for the download interactive type. The two
 * bindViewForInteraction overloads differ only in the close view. Video size and the start, stop,
 * pause and resume calls concern video ads. Call destroy on an ad that is never shown, to release
 * its memory.
 */
public interface NativeAdData extends IBidding{

    /**
     * get Ad title.
     *
     * @return ad title.
     */
    String getTitle();

    /**
     * get Ad logo.
     *
     * @return ad logo.
     */
    String getAdLogo();

    /**
     * get ad pattern type.
     *
     * @return ad Pattern type.
     * @see NativeAdPatternType
     */
    int getAdPatternType();

    /**
     * get ad interactive type.
     *
     * @return ad interactive type.
     * @see NativeAdInteractiveType
     */
    int getAdInteractiveType();

    /**
     * get app information when ad interact type is download.
     *
     * @return app information.
     */
    AdAppInfo getAdAppInfo();

    /**
     * get desc of ad.
     *
     * @return desc content
     */
    String getDesc();

    /**
     * get ad icon url.
     *
     * @return icon url.
     */
    String getIconUrl();

    /**
     * get creative images.
     *
     * @return image list.
     */
    List<GtImage> getImageList();

    /**
     * get call to action text.
     *
     * @return cta text.
     */
    String getCTAText();

    /**
     * Set DislikeInteractionCallBack.
     * @param activity current activity.
     * @param listener dislike operation callback.
     */
    void setDislikeInteractionCallback(final Activity activity, final DislikeInteractionCallback listener);

    /**
     * get ad price.
     *
     * @return the price of the ad.
     */
    int getPrice();

    /**
     * get ad's video height.
     *
     * @return the height of the video.
     */
    int getVideoHeight();

    /**
     * get ad's video width.
     *
     * @return the width of the video.
     */
    int getVideoWidth();

    /**
     * create a widget view for a specific display.
     * @param minWidth minimum width
     * @param minHeight minimum height
     * @return the widget view
     */
    View getWidgetView(int minWidth, int minHeight);

    /**
     * bind the media view and set listener to listening video state.
     *
     * @param viewGroup media container.
     * @param listener video state listener.
     */
    void bindMediaView(ViewGroup viewGroup, final NativeAdData.NativeAdMediaListener listener);

    /**
     * bind views for interaction, with a close view.
     */
    void bindViewForInteraction(View container, List<View> clickViewList,
                                List<View> creativeViewList, View adLogoView,
                                View closeView, NativeAdEventListener adEventListener);

    /**
     * bind views for interaction, without a close view.
     */
    void bindViewForInteraction(View container, List<View> clickViewList,
                                List<View> creativeViewList, View adLogoView,
                                NativeAdEventListener adEventListener);

    /**
     * bind ad images to the given image views.
     *
     * @param imageViews image views to fill
     * @param maxImageAmount maximum number of images
     */
    void bindImageViews(List<ImageView> imageViews, int maxImageAmount);

    /**
     * call when video ad play.
     */
    void startVideo();

    /**
     * call when video ad stop.
     */
    void stopVideo();

    /**
     * call when video ad pause.
     */
    void pauseVideo();

    /**
     * call when video ad resume after pause.
     */
    void resumeVideo();

    /**
     * If you use nativeAdData not to show , make destroy for memory clean.
     */
    void destroy();


    /**
     * Video state callbacks passed to bindMediaView for the bound media container. Only
     * onVideoError carries data, an AdError. The others report state changes alone.
     */
    interface NativeAdMediaListener {
        /**
         * on video loaded
         */
        void onVideoLoad();

        /**
         * on video start
         */
        void onVideoStart();

        /**
         * on video pause
         */
        void onVideoPause();

        /**
         * on video resume
         */
        void onVideoResume();

        /**
         * on video completed
         */
        void onVideoCompleted();

        /**
         * on video error
         */
        void onVideoError(AdError error);
    }

    /**
     * Dislike callbacks registered through setDislikeInteractionCallback together with an
     * activity. onSelected passes the chosen position, its value text and the enforce flag. onShow
     * and onCancel report the dislike display opening and being cancelled.
     */
    interface DislikeInteractionCallback {
        /**
         * 不感兴趣选中
         */
        void onSelected(int position, String value, boolean enforce);

        /**
         * 显示Dislike
         */
        void onShow();

        /**
         * 取消
         */
        void onCancel();
    }
}
