/*
 * Binds a loaded native ad to host views and turns touches, visibility callbacks and video
 * progress into ad clicks and tracked events. The caller supplies the unit with bindAdData first,
 * then bindAdView registers clickable, CTA, dislike and app-info views and places an
 * AdVisibilityView inside the container; loadImages, bindMediaView and createOverlayView can add
 * more creative views. The callbacks onAdViewVisible, onAdViewShown, onImpressionPause and
 * onAdViewDetached rebuild the creative view set, attach touch listeners, and start or pause
 * impressions. onTouch hit-tests touches against the CTA and creative views and routes them
 * through handleTouchAction to the ad config's click handling. A static stack shared by every
 * instance records which overlay views hold a running impression, and destroyAd releases all of
 * this state.
 */
package com.gt.sdk.base.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gt.sdk.GtAdSdk;
import com.gt.sdk.api.AdError;
import com.gt.sdk.api.GtImage;
import com.gt.sdk.api.NativeAdData;
import com.gt.sdk.api.NativeAdEventListener;
import com.gt.sdk.base.ad.SdkContextHolder;
import com.gt.sdk.base.event.AdClickListener;
import com.gt.sdk.base.event.AdManager;
import com.gt.sdk.base.event.AdSessionTracker;
import com.gt.sdk.base.event.SessionManager;
import com.gt.sdk.base.report.AdEventReporter;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.view.DownloadDialog;
import com.gt.sdk.share.common.utils.Dips;
import com.gt.sdk.share.common.utils.ViewUtil;
import com.gt.sdk.share.logger.AdLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Stack;

public class NativeAdRenderer implements View.OnClickListener, View.OnTouchListener, NativeAdData.DislikeInteractionCallback, AdVisibilityView.AdVisibilityListener, NativeAdHost, NativeLandingAd.LandingListener {
    /**
     * Action codes passed to handleTouchAction; the app-info code opens the download dialog, and
     * the other three all end in the config's performClick.
     */
    private final static int ACTION_APP_INFO_CLICK= 1;
    private final static int ACTION_CREATIVE_CLICK = 2;
    private final static int ACTION_CTA_CLICK = 3;
    private final static int ACTION_MOTION_CLICK = 4;
    protected NativeAdData adData;
    protected BaseAdUnit adUnit;
    private boolean attachedToWindow;
    /**
     * Overlay built by createOverlayView; it sits in impressionStack while its impression runs.
     */
    private TouchOverlayView overlayView;
    /**
     * Time of the last non-UP touch event, used to reject an ACTION_DOWN that arrives within 500
     * ms; 0 means no touch has been seen yet.
     */
    private long lastTouchTime;
    /**
     * True from the first onAdViewShown after visibility until the next pause or detach; it makes
     * the impression start run once.
     */
    private boolean impressionStarted;
    /**
     * The caller's clickable views, kept so a rebind can remove them from creativeViews and so
     * onAdViewVisible can re-add them.
     */
    private List<View> extraViews = new ArrayList<>();
    private List<View> ctaViews = new ArrayList<>();
    private NativeAdEventListener adEventListener;
    /**
     * Views whose area counts as a creative click. onTouch hit-tests the touch point against each
     * entry, and the set is rebuilt from the media, image, overlay and clickable views whenever
     * the ad becomes visible.
     */
    private final HashSet<View> creativeViews = new HashSet<>();
    private NativeAdData.DislikeInteractionCallback dislikeCallback;
    /**
     * Shared by all instances: an overlay is pushed when its impression starts and removed on
     * pause, detach or destroy, so the top entry belongs to the most recently started impression.
     */
    private static final Stack<TouchOverlayView> impressionStack=new Stack<>();
    /**
     * Set once the first exposure is reported; it blocks repeats until onAdViewDetached resets it.
     */
    private boolean exposed;
    private View appInfoView;
    private AdVisibilityView visibilityHelper;
    private VideoMediaView adMediaView;
    /**
     * Image views filled by the latest loadImages call; onAdViewVisible merges them into
     * creativeViews when no media view needs adding.
     */
    private List<View> mImageViews;
    private boolean mediaPlaying = false;
    private NativeAdConfig adConfig;
    private MotionEvent mLastTouchEvent;
    /**
     * Set by pauseVideo; while it is true, onAdViewShown skips the controller's c() call when the
     * impression starts.
     */
    private boolean video_pause;
    /**
     * Handed to the download dialog in onAdViewVisible. Its button routes to the CTA click path,
     * and its open and close hooks reach the video controller only when a media view exists.
     */
    private DownloadDialog.DownloadListener smallVideoClickListener = new DownloadDialog.DownloadListener() {
        @Override
        public void onClose() {
            if (getMediaView(NativeAdRenderer.this) != null) {
                getVideoController().c();
            }
        }

        @Override
        public void onButtonClick(String pkgName) {
            dispatchTouchAction(NativeAdRenderer.this, ACTION_CTA_CLICK, null);
        }

        @Override
        public void onOpen() {
            if (getMediaView(NativeAdRenderer.this) != null) {
                getVideoController().a();
            }
        }
    };

    /**
     * Every code first passes the unit to AdManager.b, and the motion event argument is never
     * read. The CTA and motion codes fall through with the creative code into performClick, so
     * those three differ only in how they are reached.
     */
    private void handleTouchAction(int action, MotionEvent ev) {
        AdManager.b(adUnit);
        switch (action) {
            case ACTION_APP_INFO_CLICK:
                openAdDetail();
                break;
            case ACTION_CREATIVE_CLICK:
            case ACTION_CTA_CLICK:
            case ACTION_MOTION_CLICK:
                getAdConfig().performClick(adUnit);
                break;
        }
    }

    /**
     * Validates the container and wires the listeners and visibility tracking. Touch listeners for
     * the CTA views and the container itself are attached later, in onAdViewVisible.
     */
    public void bindAdView(View adContainer,
                           List<View> clickableViews,
                           List<View> ctaViews,
                           View dislikeView,
                           View appInfoView,
                           final NativeAdEventListener adEventListener) {
        // Reported before validation, so a null or non-ViewGroup container still sends this event;
        // adUnit must already be set here.
        AdEventReporter.report("open", "ready", adUnit, adUnit.getAdRequest(), null);
        if (adContainer == null) {
            if (adEventListener != null) {
                adEventListener.onAdRenderFail(AdError.ERROR_AD_CONTAINER_IS_NULL);
            }
            return;
        }

        if (!(adContainer instanceof ViewGroup)) {
            if (adEventListener != null) {
                adEventListener.onAdRenderFail(AdError.ERROR_AD_CONTAINER_NOT_VIEW_GROUP);
            }
            return;
        }
        // Falls back to the activity hosting the container when the SDK has none recorded.
        if (SdkContextHolder.getCurrentActivity() == null) {
            Activity activity = ViewUtil.getActivityFromView(adContainer);
            SdkContextHolder.setCurrentActivity(activity);
        }

        if (dislikeView != null) {
            // Consumes every event on the dislike view so it never reaches click handling; only
            // ACTION_UP forwards a close selection to the dislike callback.
            dislikeView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        onSelected(0, "close", true);
                    }
                    return true;
                }
            });
        }
        if (appInfoView != null) {
            this.appInfoView = appInfoView;
            // App-info touches go to onTouch, which checks this view before any other on
            // ACTION_UP.
            appInfoView.setOnTouchListener(this);
        }

        final ViewGroup finalBindAdContainer = (ViewGroup) adContainer;
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first call, so this work runs once per bind.
                finalBindAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (adUnit != null) {
                    int[] bindLocation = new int[2];
                    finalBindAdContainer.getLocationOnScreen(bindLocation);
                }
            }
        });

        // Drops a TouchOverlayView left in the container by another binding; this instance's own
        // overlay stays.
        TouchOverlayView touchView = ViewUtil.findViewByClass(finalBindAdContainer, TouchOverlayView.class);
        if (touchView != null && touchView != overlayView) {
            ViewUtil.removeFromParent(touchView);
        }

        // Click result callback: the host listener hears every click, while the session tracker
        // records "click" only for app ads.
        getAdConfig().a(new AdClickListener.ClickCallback() {
            @Override
            public void onClick(boolean isApp) {
                if (getAdEventListener(NativeAdRenderer.this) != null) {
                    getAdEventListener(NativeAdRenderer.this).onAdClicked();
                }

                if (!isApp) {
                    return;
                }
                SessionManager sessionTracker = getSessionTracker();
                if (sessionTracker != null) {
                    sessionTracker.trackEvent(adUnit, "click");
                }
            }
        });


        // The lists are stored by reference, not copied, so clearListeners later empties the
        // caller's own list objects.
        if (ctaViews != null) {
            this.ctaViews = ctaViews;
        }

        // Removes the previous binding's clickable views before the list is replaced, so a rebind
        // does not leave old views clickable.
        if (this.extraViews != null) {
            this.creativeViews.removeAll(this.extraViews);
        }

        if (clickableViews != null) {
            this.extraViews = clickableViews;
        }

        this.adEventListener = adEventListener;

        // A helper from an earlier bind is moved into the new container at 0x0 size, so it follows
        // this container without taking space. Otherwise, a helper among the container's direct
        // children is reused before a new one is created.
        if (visibilityHelper != null) {
            ViewUtil.removeFromParent(visibilityHelper);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(0, 0);
            ((ViewGroup) adContainer).addView(visibilityHelper, layoutParams);
        } else {
            visibilityHelper = findVisibilityView((ViewGroup) adContainer);
            if (visibilityHelper == null) {
                visibilityHelper = new AdVisibilityView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(0, 0);
                ((ViewGroup) adContainer).addView(visibilityHelper, layoutParams);
            }

        }

        // Clickable views join creativeViews now; onAdViewVisible adds them again after a detach
        // has cleared the set.
        creativeViews.addAll(extraViews);
        visibilityHelper.setAdVisibilityStatusChangeListener(this);
        visibilityHelper.a(getAdConfig().g(), getAdConfig().h());
    }

    /**
     * Scans direct children only and returns the first match, or null.
     */
    private AdVisibilityView findVisibilityView(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof AdVisibilityView) {
                return (AdVisibilityView) view;
            }
        }
        return null;
    }

    /**
     * Same direct-children scan as findVisibilityView, for a VideoMediaView.
     */
    private VideoMediaView findMediaView(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof VideoMediaView) {
                return (VideoMediaView) view;
            }
        }
        return null;
    }


    /**
     * Overload for callers that have no app-info view.
     */
    public void bindAdView(View adContainer, List<View> clickableViews, List<View> ctaViews, View dislikeView, NativeAdEventListener adEventListener) {
        bindAdView(adContainer, clickableViews, ctaViews, dislikeView, null, adEventListener);
    }

    /**
     * Pairs image views with the unit's image URLs by index, up to the shorter list. Example: 3
     * views and 2 URLs load the first 2 views and leave the third untouched. The placeholder is
     * also shown when a load fails.
     */
    public void loadImages(List<ImageView> imageViews, int placeHolderImg) {

        List<GtImage> imageList = getAdUnit().getImageUrlList();
        if (imageViews == null || imageList == null) {
            return;
        }
        int size = Math.min(imageViews.size(), imageList.size());
        for (int i = 0; i < size; i++) {
            GtImage image = imageList.get(i);
            ImageView imageView = imageViews.get(i);
            if (!creativeViews.contains(imageView)) {
                this.creativeViews.add(imageView);
            }
            // On a later call, the first iteration resets the list so it holds only this call's
            // views; a call with no pairs leaves the old list in place.
            if (mImageViews == null) {
                mImageViews = new ArrayList<>();
            } else if (i == 0) {
                mImageViews.clear();
            }
            mImageViews.add(imageView);
            AdManager.getImageLoader().load(image.getImageUrl()).placeholder(placeHolderImg).error(placeHolderImg).into(imageView);
        }
    }

    /**
     * Reuses a VideoMediaView already in the group; otherwise it detaches the previous one and
     * builds a new view on the application context. The media view becomes a creative view, and
     * the listener below forwards playback events and tracks progress milestones.
     */
    public void bindMediaView(ViewGroup mediaViewGroup, final NativeAdData.NativeAdMediaListener mediaListener) {
        if (mediaViewGroup == null) {
            return;
        }
        VideoMediaView oldView = ViewUtil.findViewByClass(mediaViewGroup, VideoMediaView.class);
        if (oldView != null) {
            adMediaView = oldView;
        } else {
            ViewUtil.removeFromParent(adMediaView);
            adMediaView = new VideoMediaView(mediaViewGroup.getContext().getApplicationContext());
        }

        if (oldView == null) {
            ViewUtil.removeFromParent(adMediaView);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mediaViewGroup.addView(adMediaView, layoutParams);
        }
        if (!creativeViews.contains(adMediaView)) {
            creativeViews.add(adMediaView);
        }

        // a(this) runs only when the media view does not already hold this unit, so rebinding the
        // same unit skips it.
        if (!adUnit.equals(adMediaView.getAdUnit())) {
            adMediaView.a(this);
        }
        VideoPlaybackController videoAdController = adMediaView.getVideoAdController();
        if (videoAdController != null) {
            videoAdController.a(new VideoAdListener() {

                // Flags held per listener, so each milestone is tracked at most once per
                // bindMediaView call.
                private boolean threeQuartersSent = false;
                private boolean halfSent = false;
                private boolean quarterSent = false;

                @Override
                public void onVideoFinish() {
                }

                @Override
                public void onProgress(long position, long duration) {
                    AdLog.d("current " + position + " duration " + duration);
                    // Only one milestone can fire per call, checked from the highest down, so a
                    // jump is caught up over later calls. Example: 30 s of 40 s gives 0.75 and
                    // sends three quarters; the next call at 0.8 sends two quarters, and the one
                    // after sends one quarter plus player_valid.
                    float progressFraction = position / (float) duration;
                    AdLog.d("progressFraction " + progressFraction);
                    if (progressFraction >= 0.75 && !threeQuartersSent) {
                        if (getSessionTracker() != null) {
                            getSessionTracker().trackEvent(adUnit, "play_three_quarters");
                            threeQuartersSent = true;
                        }
                    } else if (progressFraction >= 0.5 && !halfSent) {
                        if (getSessionTracker() != null) {
                            getSessionTracker().trackEvent(adUnit, "play_two_quarters");
                            halfSent = true;
                        }
                    } else if (progressFraction >= 0.25 && !quarterSent) {
                        if (getSessionTracker() != null) {
                            getSessionTracker().trackEvent(adUnit, "play_one_quarters");
                            quarterSent = true;
                            getSessionTracker().trackEvent(adUnit, "player_valid");
                        }
                    }
                }

                @Override
                public void onVideoCompleted() {
                    if (mediaListener != null) {
                        mediaListener.onVideoCompleted();
                    }
                    getSessionTracker().trackEvent(adUnit, "video_play_end");
                    mediaPlaying = false;
                    video_pause = false;
                }

                @Override
                public void onVideoError(AdError error) {
                    video_pause = false;
                    mediaPlaying = false;
                    if (mediaListener != null) {
                        mediaListener.onVideoError(error);
                    }
                }

                @Override
                public void onVideoLoad() {
                    if (mediaListener != null) {
                        mediaListener.onVideoLoad();
                    }
                }

                @Override
                public void onVideoPause() {
                    if (mediaListener != null) {
                        mediaListener.onVideoPause();
                    }
                    mediaPlaying = true;
                }

                @Override
                public void onVideoResume() {
                    if (mediaListener != null) {
                        mediaListener.onVideoResume();
                    }
                    mediaPlaying = false;
                    video_pause = false;
                }

                @Override
                public void onVideoStart() {
                    // Records the container's current pixel size on the unit when playback starts,
                    // before the host is notified.
                    View parent = getVisibilityParent(NativeAdRenderer.this);
                    if (parent != null) {
                        adUnit.setAdSize(parent.getWidth(), parent.getHeight());
                    }
                    if (mediaListener != null) {
                        mediaListener.onVideoStart();
                    }
                    video_pause = false;
                    mediaPlaying = false;
                    getSessionTracker().trackEvent(adUnit, "video_play_start");
                }
            });
        }
    }

    public void setVideoMuted(boolean mute) {
        VideoPlaybackController videoAdController = getVideoController();
        if (videoAdController != null) {
            videoAdController.a(mute);
        }
    }

    public void setDislikeCallback(NativeAdData.DislikeInteractionCallback dislikeCallback) {
        this.dislikeCallback = dislikeCallback;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAdUnitAttached(BaseAdUnit adUnit) {

    }

    @Override
    public void onAdUnitDetached(BaseAdUnit adUnit) {

    }

    @Override
    public void onAdUnitError(BaseAdUnit adUnit, String msg) {

    }

    @Override
    public void onAdStopped() {
        // Forwards to the config only when one can be resolved from the unit.
        if (getAdConfig() != null) {
            getAdConfig().c(adUnit);
        }
    }

    /**
     * These static accessors let the anonymous listeners reach private state through the outer
     * instance.
     */
    public static View getVisibilityParent(NativeAdRenderer target) {
        return target.getVisibilityParentView();
    }

    public static NativeAdEventListener getAdEventListener(NativeAdRenderer target) {
        return target.adEventListener;
    }

    public static VideoMediaView getMediaView(NativeAdRenderer target) {
        return target.adMediaView;
    }

    /**
     * Both setters store the flag and return the value passed in.
     */
    public static boolean setVideoPaused(NativeAdRenderer target, boolean paused) {
        target.video_pause = paused;
        return paused;
    }

    public static boolean setMediaPlaying(NativeAdRenderer target, boolean playing) {
        target.mediaPlaying = playing;
        return playing;
    }

    @Override
    public void onAdStarted() {
        if (getAdConfig() != null) {
            getAdConfig().b(adUnit);
        }
    }

    @Override
    public void onCancel() {
        if (dislikeCallback != null) {
            dislikeCallback.onCancel();
        }
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        if (dislikeCallback != null) {
            dislikeCallback.onSelected(i, s, b);
        }
    }

    @Override
    public void onShow() {
        if (dislikeCallback != null) {
            dislikeCallback.onShow();
        }
    }

    @Override
    public void onAdDetailDismiss() {
        AdLog.d("----------onAdDetailDismiss----------");
    }

    @Override
    public void onAdDetailClick() {
        AdLog.d("----------onAdDetailClick----------");
    }

    @Override
    public void onAdDetailShow() {
        AdLog.d("----------onAdDetailShow----------");
    }

    /**
     * Once exposed is true, every later call returns at once until onAdViewDetached resets it.
     * Example: false leaves exposed false; true notifies the listener, reports ad_show and sets
     * exposed, so the next true is ignored.
     */
    @Override
    public void onAdExposureChanged(boolean isExposed) {
        if (exposed) {
            return;
        }
        if (isExposed) {
            if (adEventListener != null) {
                adEventListener.onAdExposed();
            }
            AdEventReporter.report("ad_show", null, adUnit);
        }
        exposed = isExposed;
    }

    private boolean dispatchMediaTouch(MotionEvent ev) {
        if (adMediaView != null) {
            return adMediaView.a(ev);
        }
        return false;
    }

    /**
     * Non-UP events record their time and return true, so the rest of the gesture keeps arriving
     * here. On ACTION_UP the app-info view is checked first, then the CTA views, then the creative
     * views, each matched by identity or by hit-testing the point. A creative touch that the media
     * view accepts is routed as a CTA click.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event == null) {
            return false;
        }
        // An ACTION_DOWN within 500 ms of the last recorded touch is refused. Example: a DOWN at
        // 1000 ms and another at 1300 ms give 300 < 500, so the second is ignored; the
        // lastTouchTime > 0 check lets the very first touch through.
        if (event.getAction() == MotionEvent.ACTION_DOWN && System.currentTimeMillis() - this.lastTouchTime < 500 && lastTouchTime > 0) {
            return false;
        }
        if (adUnit == null) {
            return false;
        }
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {

                if (v == appInfoView) {
                    AdLog.d("click mAppInfoView");
                    handleTouchAction(ACTION_APP_INFO_CLICK, event);
                    return true;
                }
                AdLog.d("click " + v);
                if (ctaViews != null && (ctaViews.contains(v) || findTouchedView(ctaViews, event) != null)) {
                    AdLog.d("click ctaClickView");
                    handleTouchAction(ACTION_CTA_CLICK, event);
                    return true;
                }
                if (creativeViews != null && (creativeViews.contains(v) || findTouchedCreativeView(creativeViews, event) != null)) {
                    AdLog.d("click mCreativeViews");
                    handleTouchAction(dispatchMediaTouch(event) ? ACTION_CTA_CLICK : ACTION_CREATIVE_CLICK, event);
                    return true;
                }

            } else {
                lastTouchTime = System.currentTimeMillis();
                mLastTouchEvent = event;
                return true;
            }
        } catch (Throwable ex) {
            AdLog.e("onTouch error", ex);
        }
        return false;
    }


    /**
     * Returns the first view, in set iteration order, whose bounds contain the event point.
     */
    private View findTouchedCreativeView(HashSet<View> views, MotionEvent event) {
        if (views == null) {
            return null;
        }
        for (View view : views) {
            if (ViewUtil.isPointInView(view, event)) {
                return view;
            }
        }
        return null;
    }

    /**
     * List version: returns the first view, in list order, that contains the point.
     */
    private View findTouchedView(List<View> views, MotionEvent event) {
        if (views == null) {
            return null;
        }
        for (View view : views) {
            if (ViewUtil.isPointInView(view, event)) {
                return view;
            }
        }
        return null;
    }

    /**
     * Strips listeners from the creative and CTA views, empties all three view collections and
     * drops the host listener; the visibility helper stays attached.
     */
    public void clearListeners() {
        bindTouchListeners(creativeViews, null);
        bindTouchListeners(ctaViews, null);

        if (creativeViews != null) {
            creativeViews.clear();
        }
        if (ctaViews != null) {
            ctaViews.clear();
        }
        if (extraViews != null) {
            extraViews.clear();
        }
        adEventListener = null;
    }

    /**
     * Removes each non-null view's click listener and sets the given touch listener, leaving touch
     * as its only handler; null entries are skipped.
     */
    public void bindTouchListeners(HashSet<View> views, View.OnTouchListener listener) {
        if (views == null) {
            return;
        }
        for (View v : views) {
            if (v != null) {
                v.setOnClickListener(null);
                v.setOnTouchListener(null);
                v.setOnTouchListener(listener);
            }
        }
    }

    public void bindTouchListeners(List<View> views, View.OnTouchListener listener) {
        if (views == null) {
            return;
        }
        for (View v : views) {
            if (v != null) {
                v.setOnClickListener(null);
                v.setOnTouchListener(null);
                v.setOnTouchListener(listener);
            }
        }
    }

    /**
     * Must run before bindAdView and the other methods that dereference adUnit.
     */
    public void bindAdData(BaseAdUnit adUnit, NativeAdData adData) {
        this.adUnit = adUnit;
        this.adData = adData;
    }

    /**
     * A failure opening the dialog is logged and swallowed.
     */
    private void openAdDetail() {
        try {
            getAdConfig().showDownloadDialog();
        } catch (Exception e) {
            AdLog.e("openFourElements fail:" + e.getMessage());
        }
    }

    /**
     * Release order matters: listeners and views go first, then tracking and the shared stack
     * entry, then the visibility helper, whose parent lookup must happen before it is nulled. The
     * unit is destroyed last because the earlier steps still pass it to the tracker and AdManager.
     */
    public void destroyAd() {
        AdLog.i("native ad data " + (adUnit != null ? adUnit.getLogId() : "null") + " is Destroy");

        clearListeners();
        if (appInfoView != null) {
            appInfoView.setOnTouchListener(null);
            appInfoView = null;
        }
        if (mImageViews != null) {
            mImageViews.clear();
        }
        if (adMediaView != null) {
            ViewUtil.removeFromParent(adMediaView);
            adMediaView.c();
            adMediaView = null;
        }
        if (getSessionTracker() != null) {
            getSessionTracker().onUnitClose(adUnit);
        }
        if (overlayView != null) {
            overlayView.c();
            // Leaving the shared stack lets another instance's overlay become the top entry.
            impressionStack.remove(overlayView);
            ViewUtil.removeFromParent(overlayView);
            overlayView = null;
        }
        AdManager.c(adUnit);
        dislikeCallback = null;
        smallVideoClickListener = null;
        if (visibilityHelper != null) {
            visibilityHelper.setAdVisibilityStatusChangeListener(null);
            View parentView = getVisibilityParentView();
            if (parentView != null) {
                parentView.setOnTouchListener(null);
            }
            ViewUtil.removeFromParent(visibilityHelper);
            visibilityHelper = null;
        }
        if (adUnit != null) {
            adUnit.destroy();
        }
    }


    @Override
    public void onVisibilityChanged(BaseAdUnit baseAdUnit) {

        if (adMediaView != null) {
            // Only logs the layout size of the media view's parent; nothing is changed.
            ViewGroup.LayoutParams layoutParams = ((View) adMediaView.getParent()).getLayoutParams();
            AdLog.d("visibilityStatusChange() called with: isVisible = [" + layoutParams.width + ":" + layoutParams.height + "]");
        }
    }


    public View getAdMediaView() {
        return adMediaView;
    }

    /**
     * Derives the height from the container width and the unit's getAdPercent. Example: a width of
     * 1080 with a value of 1.5 gives 720. Returns 720 when there is no media view or no measured
     * width.
     */
    public int getMediaHeight() {

        View parentView = getVisibilityParentView();
        if (getAdMediaView() != null && parentView != null && parentView.getWidth() > 0) {
            return (int) (parentView.getWidth() / adUnit.getAdPercent());
        }
        return 720;
    }


    /**
     * The container's measured width when a media view exists and layout has run; otherwise 1280.
     */
    public int getMediaWidth() {
        View parentView = getVisibilityParentView();
        if (adMediaView != null && parentView != null) {
            int width = parentView.getWidth();
            if (width > 0) {
                return width;
            }
        }
        return 1280;
    }

    /**
     * The helper's parent is the container passed to bindAdView, so this is null before binding
     * and after destroyAd.
     */
    private View getVisibilityParentView() {
        if (visibilityHelper != null) {
            View visibilityMediaView = (View) visibilityHelper.getParent();
            if (visibilityMediaView != null) {
                return visibilityMediaView;
            }
        }

        return null;
    }


    private Context getContext() {
        return GtAdSdk.sharedAds().getContext();
    }

    /**
     * Null when no media view is bound, so every caller checks for null first.
     */
    public VideoPlaybackController getVideoController() {
        if (getAdMediaView() != null) {
            return adMediaView.getVideoAdController();
        }
        return null;
    }


    /**
     * Starts an impression once per visibility period. An overlay already on top of the shared
     * stack gets a() again. On the first call after visibility or a pause, the overlay is pushed
     * and a() is called on it, and an attached media view gets the controller's c() unless
     * pauseVideo set video_pause.
     */
    @Override
    public void onAdViewShown() {
        if (overlayView != null) {
            if (!impressionStack.isEmpty()) {
                TouchOverlayView lastView = impressionStack.lastElement();
                if (lastView != null && lastView == overlayView) {
                    overlayView.a();
                }
            }
        }
        if (!impressionStarted) {
            impressionStarted = true;
            if (overlayView != null && !impressionStack.contains(overlayView)) {
                impressionStack.push(overlayView);
                overlayView.a();
            }
            if (adMediaView != null && adMediaView.getParent() != null) {
                NativeAdConfig nativeConfig = getAdConfig();
                if (!video_pause && nativeConfig != null) {
                    getVideoController().c();
                }
                AdLog.d("------------onAdViewStartImpression------------");
            }
        }
    }

    /**
     * Sets the view's layout size according to the type of its parent layout.
     */
    public static void resizeView(View view, int newWidth, int newHeight) {
        // Only FrameLayout, RelativeLayout and LinearLayout parents are handled; any other parent,
        // or none, returns with no change. Example: a view in a LinearLayout resized to 300 by 200
        // gets those LinearLayout params and a layout request.
        ViewGroup.MarginLayoutParams ll = null;
        if (view.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams ll1 = (FrameLayout.LayoutParams) view
                    .getLayoutParams();
            ll = ll1;
            ll.width = newWidth;
            ll.height = newHeight;
        } else if (view.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams ll1 = (RelativeLayout.LayoutParams) view.getLayoutParams();
            ll = ll1;
            ll.width = newWidth;
            ll.height = newHeight;
        } else if (view.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams ll1 = (LinearLayout.LayoutParams) view
                    .getLayoutParams();
            ll = ll1;
            ll.width = newWidth;
            ll.height = newHeight;
        } else {
            return;
        }
        view.setLayoutParams(ll);
        view.requestLayout();
    }

    /**
     * Undoes the start done in onAdViewShown, but only while an impression runs. It takes the
     * overlay off the shared stack, calls the controller's a(), and clears impressionStarted so
     * the next show starts again.
     */
    @Override
    public void onImpressionPause() {
        if (impressionStarted) {
            if (overlayView != null) {
                overlayView.b();
                impressionStack.remove(overlayView);
            }
            VideoPlaybackController nativeConfig = getVideoController();
            if (nativeConfig != null) {
                nativeConfig.a();
            }
            AdLog.d("-----------onAdViewPauseImpression---------");
            impressionStarted = false;
        }
    }

    @Override
    public void onAdViewDetached() {
        // Ignored unless onAdViewVisible marked the view attached, so each detach pairs with one
        // visible call; clearing creativeViews here is why onAdViewVisible rebuilds the set.
        if (getContext() == null || !attachedToWindow) {
            return;
        }
        if (creativeViews != null) {
            creativeViews.clear();
        }
        attachedToWindow = false;
        if (overlayView != null) {
            overlayView.b();
            impressionStack.remove(overlayView);
        }
        AdLog.d("------------onAdViewRemoved----------" + this.hashCode());
        VideoPlaybackController nativeConfig = getVideoController();
        if (nativeConfig != null) {
            nativeConfig.a();
        }
        impressionStarted = false;
        // Exposure can be reported again later only if the helper still has window focus at detach
        // time.
        if (visibilityHelper != null && visibilityHelper.hasWindowFocus()) {
            exposed = false;
        }
        AdEventReporter.report("ad_hide", null, adUnit);
    }

    /**
     * Runs once per attach. It resets the pause and impression flags, prepares the download
     * dialog, makes the container a touch source, and rebuilds creativeViews before tracking
     * "show".
     */
    @Override
    public void onAdViewVisible() {

        if (attachedToWindow) {
            return;
        }
        attachedToWindow = true;

        AdLog.d("----------onAdViewShow------------" + this.hashCode());


        video_pause = false;
        impressionStarted = false;
        View visibilityMediaView = getVisibilityParentView();
        if (visibilityMediaView != null) {
            getAdConfig().initDownloadDialog(ViewUtil.getActivityFromViewTop(visibilityMediaView), adUnit, smallVideoClickListener);
            visibilityMediaView.setOnTouchListener(this);
        }
        // Adds the media view if it is missing; only when no media view needs adding are the
        // loaded image views merged in, skipping any already present.
        if (adMediaView != null && !creativeViews.contains(adMediaView)) {
            creativeViews.add(adMediaView);
        } else if (mImageViews != null) {
            if (creativeViews.isEmpty()) {
                creativeViews.addAll(mImageViews);
            } else {
                for (View s : mImageViews) {
                    if (!creativeViews.contains(s)) {
                        creativeViews.add(s);
                    }
                }
            }
        }

        if (overlayView != null) {
            if (!creativeViews.contains(overlayView)) {
                creativeViews.add(overlayView);
            }
        }

        creativeViews.addAll(extraViews);
        // CTA views get this instance as their touch listener; creative views are matched in
        // onTouch by hit-testing events from the container.
        bindTouchListeners(ctaViews, this);
        SessionManager sessionTracker = getSessionTracker();
        if (sessionTracker != null) {
            sessionTracker.trackEvent(adUnit, "show");
        }


    }

    @Override
    public BaseAdUnit getAdUnit() {
        return adUnit;
    }

    @Override
    public NativeAdData getAdData() {
        return adData;
    }

    @Override
    public NativeAdConfig getAdConfig() {
        // The first call with a unit caches its config; later calls return the cached value.
        if (adConfig == null && adUnit != null) {
            adConfig = (NativeAdConfig) adUnit.getAdConfig();
        }
        return adConfig;
    }

    /**
     * Returns 0 when no controller is available, and so does getVideoProgress.
     */
    public double getVideoDuration() {
        VideoPlaybackController videoController = getVideoController();
        if (videoController != null) {
            return videoController.e();
        }
        return 0;
    }

    public double getVideoProgress() {
        VideoPlaybackController videoController = getVideoController();
        if (videoController != null) {
            return videoController.f();
        }
        return 0;
    }

    public void stopVideo() {
        VideoPlaybackController videoController = getVideoController();
        if (videoController != null) {
            videoController.b();
        }
    }

    /**
     * Sets video_pause only when a controller exists, which makes onAdViewShown skip c() at the
     * next impression start.
     */
    public void pauseVideo() {
        VideoPlaybackController videoController = getVideoController();
        if (videoController != null) {
            video_pause = true;
            videoController.a();
        }
    }

    public void resumeVideo() {
        VideoPlaybackController videoController = getVideoController();
        if (videoController != null) {
            videoController.c();
        }
    }

    public void restartVideo() {
        VideoPlaybackController videoController = getVideoController();
        if (videoController != null) {
            videoController.d();
        }
    }

    /**
     * Builds the overlay once and returns the same view afterwards. It returns null when no
     * overlay exists yet and the unit or config is missing, when config i() is 1, or when the
     * view's a(100, j()) returns false. The dp sizes are converted to pixels and centered for a
     * FrameLayout parent, and nothing here adds the view to a parent.
     */
    public View createOverlayView(int width, int height) {
        if (overlayView == null && adUnit != null && adUnit.getAdConfig() != null) {
            NativeAdConfig adConfig = (NativeAdConfig) this.adUnit.getAdConfig();
            if (adConfig.i() == 1) {
                return null;
            }
            TouchOverlayView touchView = new TouchOverlayView(getContext());
            if (!touchView.a(100, adConfig.j())) {
                return null;
            }
            touchView.setMotionActionListener(new MotionActionListener() {
                @Override
                public void a() {
                    dispatchTouchAction(NativeAdRenderer.this, ACTION_MOTION_CLICK, null);
                }
            });
            width = Dips.dipsToIntPixels(width, this.getContext());
            height = Dips.dipsToIntPixels(height, this.getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.gravity = Gravity.CENTER;
            touchView.setLayoutParams(layoutParams);
            overlayView = touchView;
        }
        return overlayView;
    }

    /**
     * Uses the unit's session manager; when the unit has none, a new tracker bound to it is
     * created on every call and is not kept here.
     */
    public SessionManager getSessionTracker() {
        if (adUnit == null) {
            return null;
        }

        SessionManager tracker = adUnit.getSessionManager();
        if (tracker == null) {
            tracker = new AdSessionTracker();
            tracker.bindSession(adUnit);
        }
        return tracker;
    }

    /**
     * Static entry point, so the anonymous listeners can reach the private click routing.
     */
    public static void dispatchTouchAction(NativeAdRenderer adRenderer, int action, MotionEvent ev) {
        adRenderer.handleTouchAction(action, ev);
    }
}
