/*
 * Adapts one loaded ad unit to the public NativeAdData interface. The constructor copies the
 * unit's display fields (title, description, images, price, pattern, interaction type, app info,
 * video) into final fields, so the getters return that snapshot rather than re-reading the unit.
 * It then creates a NativeAdRenderer and binds the unit and this wrapper to it. View binding,
 * media, video control, exposure and dislike calls are forwarded to that renderer. Win and loss
 * bidding notices go to the loader passed to the constructor.
 */
package com.gt.sdk.base.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gt.sdk.api.AdAppInfo;
import com.gt.sdk.api.GtImage;
import com.gt.sdk.api.NativeAdData;
import com.gt.sdk.api.NativeAdEventListener;
import com.gt.sdk.base.ad.NativeAdLoader;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.models.GtVideo;

import java.util.List;
import java.util.Map;

public class NativeAdWrapper implements NativeAdData {

    /**
     * Receives bidding win and loss notices; when it is null those notices are dropped without
     * error.
     */
    private NativeAdLoader biddingNotifier;
    /**
     * Created in the constructor and never reassigned; view, media, exposure and playback calls
     * are all routed through it.
     */
    private final NativeAdRenderer adImpl;

    private final String title;
    private final String desc;
    private final String ctaText;
    private final String iconUrl;
    private final List<GtImage> imageList;
    private final int price;
    private final String adLogo;
    private final int patternType;
    private final int interactionType;
    private final AdAppInfo appInfo;
    /**
     * Video metadata from the unit; when it is null, the width and height getters report 0.
     */
    private final GtVideo video;

    public NativeAdWrapper(BaseAdUnit adUnit, NativeAdLoader biddingNotifier) {
        this.title = adUnit.getTitle();
        this.desc = adUnit.getDesc();
        this.ctaText = adUnit.getCTAText();
        this.iconUrl = adUnit.getIconUrl();
        this.imageList = adUnit.getImageUrlList();
        this.price = adUnit.getPrice();
        this.adLogo = adUnit.getAd_source_logo();
        this.patternType = adUnit.getAdPatternType();
        this.interactionType = adUnit.getInteractionType();
        this.appInfo = adUnit.getAdAppInfo();
        this.video = adUnit.getNativeVideo();
        this.biddingNotifier = biddingNotifier;
        this.adImpl = new NativeAdRenderer();
        // All data fields are assigned before bindAdData receives this wrapper, so they are
        // already set if the renderer reads them during binding.
        adImpl.bindAdData(adUnit, this);
    }

    public View getAdView() {
        if (adImpl != null) {
            return adImpl.getAdMediaView();
        }
        return null;
    }

    public double getVideoDuration() {
        return adImpl != null ? adImpl.getVideoDuration() : 0;
    }

    /**
     * This overload takes an explicit close view; the other omits it. Both pass their arguments to
     * the renderer unchanged.
     */
    @Override
    public void bindViewForInteraction(View rootView, List<View> clickViews,
                                       List<View> creativeViews, View closeView, View adLogo, NativeAdEventListener adListener) {
        if (adImpl != null) {
            adImpl.bindAdView(rootView, clickViews, creativeViews, closeView, adLogo, adListener);
        }
    }

    @Override
    public void bindViewForInteraction(View containerView, List<View> clickableViews,
                                       List<View> creativeViews, View adLogo, NativeAdEventListener listener) {
        if (adImpl != null) {
            adImpl.bindAdView(containerView, clickableViews, creativeViews, adLogo, listener);
        }
    }

    /**
     * imgIndex is passed to the renderer's loadImages as given; it is not checked against the list
     * size here.
     */
    @Override
    public void bindImageViews(List<ImageView> imageViews, int imgIndex) {
        if (adImpl != null) {
            adImpl.loadImages(imageViews, imgIndex);
        }
    }

    @Override
    public void bindMediaView(ViewGroup viewGroup, NativeAdMediaListener videoAdListener) {
        if (adImpl != null) {
            adImpl.bindMediaView(viewGroup, videoAdListener);
        }
    }

    public double getVideoProgress() {
        return adImpl != null ? adImpl.getVideoProgress() : 0;
    }

    public int getVideoState() {
        if (adImpl != null) {
            return adImpl.getMediaWidth();
        }
        return 0;
    }

    @Override
    public void destroy() {
        if (adImpl != null) {
            adImpl.destroyAd();
        }
    }

    public int getDownloadStatus() {
        return adImpl != null ? adImpl.getMediaHeight() : 0;
    }

    /**
     * Returns the same stored value as getAdPatternType.
     */
    public int getPatternCode() {
        return patternType;
    }

    /**
     * Marks the ad as exposed by reporting an exposure change of true to the renderer; no
     * visibility check is made here.
     */
    public void recordExposure(){
        if (adImpl != null) {
            adImpl.onAdExposureChanged(true);
        }
    }

    @Override
    public AdAppInfo getAdAppInfo() {
        return appInfo;
    }

    @Override
    public int getAdInteractiveType() {
        return interactionType;
    }

    @Override
    public String getAdLogo() {
        return adLogo;
    }

    @Override
    public int getAdPatternType() {
        return patternType;
    }

    @Override
    public String getCTAText() {
        return ctaText;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public List<GtImage> getImageList() {
        return imageList;
    }

    @Override
    public int getPrice() {
        return price;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Sizes come from the video metadata captured at construction, not from the renderer, and are
     * 0 for an ad without video.
     */
    @Override
    public int getVideoHeight() {
        return video != null ? video.getHeight() : 0;
    }

    @Override
    public int getVideoWidth() {
        return video != null ? video.getWidth() : 0;
    }

    @Override
    public View getWidgetView(int x, int y) {
        if (adImpl != null) {
            return adImpl.createOverlayView(x, y);
        }
        return null;
    }

    @Override
    public void pauseVideo() {
        if (adImpl != null) {
            adImpl.pauseVideo();
        }
    }

    @Override
    public void resumeVideo() {
        if (adImpl != null) {
            adImpl.resumeVideo();
        }
    }

    /**
     * Forwarded to the loader given at construction; the map contents are not inspected here.
     */
    @Override
    public void sendLossNotification(Map<String, Object> lossInfo) {
        if (biddingNotifier != null) {
            biddingNotifier.sendLossNotification(lossInfo);
        }
    }

    @Override
    public void sendWinNotification(Map<String, Object> extraInfo) {
        if (biddingNotifier != null) {
            biddingNotifier.sendWinNotification(extraInfo);
        }
    }

    @Override
    public void setDislikeInteractionCallback(Activity ownerActivity,
                                              DislikeInteractionCallback callback) {
        if (adImpl != null) {
            adImpl.setDislikeCallback(callback);
        }
    }

    @Override
    public void startVideo() {
        if (adImpl != null) {
            adImpl.resumeVideo();
        }
    }

    @Override
    public void stopVideo() {
        if (adImpl != null) {
            adImpl.stopVideo();
        }
    }
}
