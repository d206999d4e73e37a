/*
 * Loads one native ad for a placement and reports the outcome to a NativeAdLoadListener, following
 * the status path in the class comment. loadAd sets status to loading, queues a timeout message
 * and sends the request with this loader as its callback. onSuccess keeps the first returned unit,
 * wraps it as the single NativeAdData and asks AdManager to cache it. onCacheEnd then either fails
 * the load or marks the loader ready and posts onAdLoad. Every failure path goes through failAd,
 * which resets status to none, clears pending handler messages and calls onAdError.
 */
package com.gt.sdk.base.ad;

import android.text.TextUtils;

import com.gt.sdk.api.AdError;
import com.gt.sdk.api.AdRequest;
import com.gt.sdk.api.NativeAdData;
import com.gt.sdk.api.NativeAdLoadListener;
import com.gt.sdk.base.event.AdManager;
import com.gt.sdk.base.event.AdRequestInfo;
import com.gt.sdk.base.event.SessionManager;
import com.gt.sdk.base.report.AdEventReporter;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.nativead.NativeAdWrapper;
import com.gt.sdk.base.network.AdRequestSender;
import com.gt.sdk.share.common.models.AdStatus;
import com.gt.sdk.share.logger.AdLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * status transport:
 * none ->(loadAd)-> loading ->(cache ready)-> ready
 * any error resets the status to none
 */
public class NativeAdLoader extends BaseAdController {
    /**
     * Message id queued on the handler when loading starts; failAd, a successful onCacheEnd and
     * onDestroy remove it along with every other pending message.
     */
    private static final int MSG_TIMEOUT = 1;
    /**
     * Built once in the constructor with the value 4; loadAd gives it a fresh request id on each
     * call, and its placement id is what the listener callbacks receive.
     */
    private final AdRequestInfo requestInfo;
    private final NativeAdLoadListener listener;
    /**
     * Set only by onSuccess once the unit passes the image/video check; cleared by onDestroy,
     * after which isAdReady returns false.
     */
    private BaseAdUnit adUnit;
    /**
     * Holds exactly one wrapper around adUnit once onSuccess accepts a response; still null before
     * that, and getNativeAds returns it as is.
     */
    private ArrayList<NativeAdData> ads;

    @Override
    public void onError(final int code, final String codeMsg, final String errorMsg, final AdRequestInfo request) {
        AdLog.i("---------------onErrorResponse---------" + code + ":" + codeMsg);
        // Codes with no matching AdError fall back to the generic request error, which then
        // carries the raw code and message.
        AdError error = AdError.getAdError(code);
        if (error == null) {
            error = AdError.ERROR_AD_REQUEST;
            error.setErrorMessage(code, codeMsg);
        }
        AdEventReporter.reportError("error", "request", error, request, null);
        failAd(error);
    }

    public void loadAd() {
        status = AdStatus.AdStatusLoading;
        // The delay comes from the shared native timeout setting; a value of 5000, for example,
        // queues MSG_TIMEOUT five seconds after this call.
        long timeOut = AcTypeConfig.getInstance().getNativeTimeout();
        getHandler().sendEmptyMessageDelayed(MSG_TIMEOUT, timeOut);
        // A new UUID per call, so reloading with the same loader gives each request its own id in
        // logs and reports.
        requestInfo.setRequestId(UUID.randomUUID().toString());
        AdLog.i("----------loadAd----------" + timeOut + ":" + requestInfo.getRequestId());
        traceRequest(requestInfo);
        AdRequestSender.sendRequest(requestInfo, this);
    }

    private void failAd(final AdError error) {
        status = AdStatus.AdStatusNone;
        if (handler != null) {
            // Passing null removes every pending message and runnable, so the load timeout cannot
            // be handled after a failure has been reported.
            handler.removeCallbacksAndMessages(null);
        }
        if (listener != null) {
            listener.onAdError(requestInfo.getPlacementId(), error);
        }
    }

    @Override
    public void onAdError(final AdError error) {
        AdEventReporter.reportError("error", "request", error, requestInfo, null);
        failAd(error);
    }

    @Override
    public void onCacheEnd(final BaseAdUnit adUnit, final String errorMessage) {
        AdLog.i("---------------cacheEnd---------" + errorMessage);
        // A non-empty message means caching failed; this is checked before status, so a download
        // error is reported even after the load ended or the loader was destroyed.
        if (!TextUtils.isEmpty(errorMessage)) {
            AdError error = AdError.ERROR_AD_FILE_DOWNLOAD;
            error.setMessage(errorMessage);
            AdEventReporter.reportError("error", "respond", error, requestInfo, this.adUnit);
            failAd(error);
            return;
        }
        // Ignores a cache success that arrives once the load is no longer in progress, or after
        // onDestroy has nulled the handler.
        if (status != AdStatus.AdStatusLoading || handler == null) {
            return;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        status = AdStatus.AdStatusReady;
        AdEventReporter.report("ready", "respond", adUnit, requestInfo, null);
        // The listener is called from a runnable posted to the handler rather than directly inside
        // the cache callback; it receives the list built in onSuccess.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoad(requestInfo.getPlacementId(), ads);
                }
            }
        });
    }


    @Override
    public void onSuccess(final List<BaseAdUnit> adUnits, final AdRequestInfo request) {
        // Only the first unit is used, so an empty list throws here; a unit that is neither image
        // nor video fails the load without an error report.
        BaseAdUnit adUnit = adUnits.get(0);
        if (!(adUnit.isImageAd() || adUnit.isVideoAd())) {
            failAd(AdError.ERROR_AD_INFORMATION_LOSE);
            return;
        }
        AdEventReporter.report("respond", "request", adUnit, requestInfo, null);
        this.adUnit = adUnit;
        NativeAdWrapper wrapper = new NativeAdWrapper(adUnit, this);
        ads = new ArrayList<>();
        ads.add(wrapper);
        AdManager.getInstance().cacheAdUnit(this.adUnit, this);
    }

    public boolean isAdReady() {
        try {
            if (adUnit == null) {
                return false;
            }
            // Ready needs the cached source file to still be readable, status ready and at least
            // one ad; any exception, such as a null path, yields false.
            File f = new File(adUnit.getAdSourceFilePath());
            boolean reaFlag = f.canRead();
            return reaFlag && status == AdStatus.AdStatusReady && ads != null && !ads.isEmpty();
        } catch (Exception e) {
            AdLog.e(e.getMessage());
        }
        return false;
    }

    public NativeAdLoader(AdRequest adRequest, NativeAdLoadListener listener) {
        super(adRequest);
        status = AdStatus.AdStatusNone;
        this.listener = listener;
        this.requestInfo = new AdRequestInfo(adRequest, 4);
    }

    @Override
    public void onDestroy() {
        // Only a playing ad moves to close; every other status keeps its value.
        if (status == AdStatus.AdStatusPlaying) {
            status = AdStatus.AdStatusClose;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // With the handler nulled, a late successful onCacheEnd returns early instead of
            // marking the loader ready.
            handler = null;
        }

        if (adUnit != null) {
            adUnit.destroy();
            adUnit = null;
        }

    }

    public List<NativeAdData> getNativeAds() {
        return ads;
    }

    @Override
    public void sendWinNotification(Map<String, Object> cbPrice) {
        // Before onSuccess or after onDestroy there is no unit, so nothing is tracked; the price
        // map is not read by either notification.
        if (adUnit == null) {
            return;
        }
        SessionManager sessionManager = adUnit.getSessionManager();
        if (sessionManager != null) {
            sessionManager.trackEvent(adUnit, "win");
        }
    }

    @Override
    public void sendLossNotification(Map<String, Object> cbPrice) {
        if (adUnit == null) {
            return;
        }
        SessionManager sessionManager = adUnit.getSessionManager();
        if (sessionManager != null) {
            sessionManager.trackEvent(adUnit, "loss");
        }
    }
}
