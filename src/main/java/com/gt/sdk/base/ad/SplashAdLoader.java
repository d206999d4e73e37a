/*
 * Loads one splash ad, caches its media, then shows it in a caller-supplied container and relays
 * load, show, click, close and error events to a SplashAdListener. load sets status to loading,
 * queues a timeout message and sends the request; onSuccess has SplashPresenter validate the first
 * unit and caches it, and onCacheEnd makes the loader ready. show requires portrait orientation,
 * prepares the presenter and adds a SplashShakeView, after which the overridden callbacks move
 * status to playing, click or close. Teardown waits while a landing page is open: onDestroy sets
 * closePending and onLandPageClose finishes the release.
 */
package com.gt.sdk.base.ad;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.gt.sdk.api.AdError;
import com.gt.sdk.api.AdRequest;
import com.gt.sdk.api.SplashAdListener;
import com.gt.sdk.base.event.AdManager;
import com.gt.sdk.base.event.AdRequestInfo;
import com.gt.sdk.base.event.SessionManager;
import com.gt.sdk.base.report.AdEventReporter;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.network.AdRequestSender;
import com.gt.sdk.base.splash.SplashPresenter;
import com.gt.sdk.base.splash.SplashShakeView;
import com.gt.sdk.share.common.ClientMetadata;
import com.gt.sdk.share.common.models.AdStatus;
import com.gt.sdk.share.common.utils.ViewUtil;
import com.gt.sdk.share.logger.AdLog;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SplashAdLoader extends BaseAdController implements SplashPresenter.SplashPresenterListener {
    private final AdRequestInfo requestInfo;
    private final SplashAdListener listener;
    private BaseAdUnit adUnit;
    private ViewGroup container;
    private SplashShakeView splashView;
    /**
     * True between onLandPageShow and onLandPageClose; while set, onDestroy skips releasing the
     * presenter, handler and unit.
     */
    private boolean landingShown = false;
    /**
     * Set by every onDestroy call; onLandPageClose reads it to run the release that onDestroy
     * skipped.
     */
    private boolean closePending = false;

    /**
     * Created once with this loader as its listener; it validates units, prepares the splash
     * config used by the view, and releases units on failure or destroy.
     */
    private final SplashPresenter bridge;

    public SplashAdLoader(AdRequest adRequest, SplashAdListener listener) {
        super(adRequest);
        status = AdStatus.AdStatusNone;
        this.listener = listener;
        // The value 1 is passed where the native loader passes 4; later loads reuse this object
        // and change only its request id.
        this.requestInfo = new AdRequestInfo(adRequest, 1);
        bridge = new SplashPresenter(this);
    }

    @Override
    public void onLandPageShow() {
        landingShown = true;
        AdLog.i("-------------onLandPageShow---------");
        if (adUnit != null && adUnit.getAdConfig() != null) {
            adUnit.getAdConfig().reportLandPageShow(adUnit);
        }
    }

    @Override
    public void onLandPageClose() {
        AdLog.i("-------------onLandPageClose---------");
        if (adUnit != null && adUnit.getAdConfig() != null) {
            adUnit.getAdConfig().reportLandPageClose(adUnit);
        }
        landingShown = false;
        if (closePending) {
            // release deferred by onDestroy while the landing page was open
            destroy();
        }
    }

    @Override
    public void onError(final int code, final String codeMsg, final String errorMsg, final AdRequestInfo request) {
        AdLog.i("---------------onErrorResponse---------" + code + ":" + codeMsg);
        AdError error = AdError.getAdError(code);
        if (error == null) {
            error = AdError.ERROR_AD_REQUEST;
            error.setErrorMessage(code, codeMsg);
        }
        AdEventReporter.reportError("error", "request", error, request, null);
        // true routes the error to onSplashAdLoadFail instead of the show-error callback.
        fail(error, true);
    }

    @Override
    public void onActivityClosed(Activity activity) {
        if (splashView != null) {
            // Pauses the splash view only when the closed activity is the one hosting the
            // container set in show.
            if (activity == getActivity()) {
                splashView.onPause();
            }
        }
    }

    @Override
    public void onShow(BaseAdUnit adUnit) {
        status = AdStatus.AdStatusPlaying;
        // The unit's session manager is ensured and AdManager records the unit as shown before the
        // listener hears of the show.
        ensureSessionManager(adUnit);
        AdManager.markShown(adUnit);
        if (splashView != null) {
            splashView.setVisibility(ViewGroup.VISIBLE);
        }
        if (listener != null) {
            listener.onSplashAdShow(requestInfo.getPlacementId());
        }
    }

    @Override
    public void onAdClose(BaseAdUnit adUnit) {
        status = AdStatus.AdStatusClose;
        if (this.adUnit != null) {
            SessionManager sessionManager = this.adUnit.getSessionManager();
            if (sessionManager != null) {
                sessionManager.onUnitClose(this.adUnit);
            }
        }
        if (listener != null) {
            listener.onSplashAdClose(requestInfo.getPlacementId());
        }
    }

    private void handleShowError(AdError error) {
        AdEventReporter.reportError("error", "show", error, requestInfo, adUnit);
        fail(error, false);
        // A show failure also tears the loader down, and onDestroy sets closePending.
        onDestroy();
    }

    @Override
    public void onActivityReady(Activity activity) {
        if (splashView != null) {
            if (activity == getActivity()) {
                splashView.onResume();
            }
        }
    }

    public void show(ViewGroup container) {
        // The open event is reported before any check, so it is sent even when the show then
        // fails.
        AdEventReporter.report("open", "ready", adUnit, requestInfo, null);
        if (Configuration.ORIENTATION_PORTRAIT != ClientMetadata.getInstance().getOrientationInt()) {
            //横版不支持开屏
            handleShowError(AdError.ERROR_AD_UN_SUPPORT_ORIENTATION);
            return;
        }
        if (container != null) {
            this.container = container;
            // prepare runs first and the view is then built with bridge.splashConfig; the kept
            // container lets getActivity find the hosting activity for pause and resume.
            bridge.prepare(container.getContext(), adUnit, null);
            splashView = new SplashShakeView(container.getContext(), requestInfo, adUnit, bridge.splashConfig);
            container.addView(splashView);
        } else {
            // A null container is a show error, which also destroys the loader.
            handleShowError(AdError.ERROR_AD_PLAY);
        }
    }

    @Override
    public void onAdClick(BaseAdUnit adUnit) {
        status = AdStatus.AdStatusClick;
        if (listener != null) {
            listener.onSplashAdClick(requestInfo.getPlacementId());
        }
    }

    @Override
    public void onAdError(final AdError error) {
        AdEventReporter.reportError("error", "request", error, requestInfo, null);
        fail(error, true);
    }

    @Override
    public void onShowError(BaseAdUnit adUnit, final String msg) {
        AdError error = AdError.ERROR_AD_PLAY;
        error.setMessage(msg);
        AdEventReporter.reportError("error", "show", error, requestInfo, this.adUnit);
        fail(error, false);
        // Unlike load errors, a show error is followed by onDestroy.
        onDestroy();
    }

    /**
     * isLoadFail selects onSplashAdLoadFail or onSplashAdShowError; in both cases status returns
     * to none, pending handler messages are dropped and the presenter is asked to release the
     * current unit, which is still null for a request error.
     */
    private void fail(final AdError error, boolean isLoadFail) {
        status = AdStatus.AdStatusNone;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (listener != null) {
            if (isLoadFail) {
                listener.onSplashAdLoadFail(requestInfo.getPlacementId(), error);
            } else {
                listener.onSplashAdShowError(requestInfo.getPlacementId(), error);
            }
        }
        if (bridge != null) {
            bridge.release(adUnit);
        }
    }

    @Override
    public void onCacheEnd(final BaseAdUnit adUnit, final String errorMessage) {
        AdLog.i("---------------cacheEnd---------" + errorMessage);
        // A cache error fails the load even after destroy, because it is checked before status and
        // handler.
        if (!TextUtils.isEmpty(errorMessage)) {
            AdError error = AdError.ERROR_AD_FILE_DOWNLOAD;
            error.setMessage(errorMessage);
            AdEventReporter.reportError("error", "respond", error, requestInfo, this.adUnit);
            fail(error, true);
            return;
        }
        // Only a load still in progress on a loader not yet destroyed becomes ready, and its timeout
        // is removed first.
        if (status != AdStatus.AdStatusLoading || handler == null) {
            return;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        status = AdStatus.AdStatusReady;
        AdEventReporter.report("ready", "respond", adUnit, requestInfo, null);
        // The success callback is posted to the handler rather than called from inside the cache
        // callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSplashAdLoadSuccess(requestInfo.getPlacementId());
                }
            }
        });

    }


    @Override
    public void onSuccess(final List<BaseAdUnit> adUnits, final AdRequestInfo request) {
        AdLog.i("---------------onSuccess---------" + adUnits);
        // Only the first unit is considered, so an empty list throws; the presenter decides
        // validity, and an invalid unit is included in the error report before the load fails.
        BaseAdUnit adUnit = adUnits.get(0);
        if (bridge.isValid(adUnit)) {
            AdEventReporter.report("respond", "request", adUnit, requestInfo, null);
            this.adUnit = adUnit;
            AdManager.getInstance().cacheAdUnit(this.adUnit, this);
        } else {
            AdError error = AdError.ERROR_AD_INFORMATION_LOSE;
            AdEventReporter.reportError("error", "request", error, requestInfo, adUnit);
            fail(error, true);
        }
    }

    private Activity getActivity() {
        // Resolves the activity from the container set in show, so lifecycle callbacks can be
        // matched to this splash.
        return ViewUtil.getActivityFromViewTop(container);
    }

    @Override
    public int getPrice() {
        // The unit's own price is given only while isReady holds; otherwise the base controller's
        // price is returned.
        if (adUnit != null && isReady()) {
            return adUnit.getPrice();
        } else {
            return super.getPrice();
        }
    }

    public void load() {
        status = AdStatus.AdStatusLoading;
        long timeOut = AcTypeConfig.getInstance().getSplashTimeout();
        // Message id 1 is queued after the splash timeout setting; fail, a successful onCacheEnd
        // and destroy remove it.
        getHandler().sendEmptyMessageDelayed(1, timeOut);
        requestInfo.setRequestId(UUID.randomUUID().toString());
        AdLog.i("----------loadAd----------" + timeOut + ":" + requestInfo.getRequestId());
        traceRequest(requestInfo);
        AdRequestSender.sendRequest(requestInfo, this);
    }

    public boolean isReady() {
        try {
            if (adUnit == null) {
                return false;
            }
            File f = new File(adUnit.getAdSourceFilePath());
            boolean reaFlag = f.canRead();
            // Besides a readable cached file and ready status, the presenter must still accept the
            // unit.
            boolean configFlag = bridge.isValid(adUnit);
            return reaFlag && status == AdStatus.AdStatusReady && configFlag;
        } catch (Exception e) {
            AdLog.e(e.getMessage());
        }
        return false;
    }

    /**
     * Releases the presenter's hold on the unit, drops the handler so a late cache success is
     * ignored, then destroys the unit and clears the reference.
     */
    public void destroy() {
        if (bridge != null) {
            bridge.release(adUnit);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (adUnit != null) {
            adUnit.destroy();
            adUnit = null;
        }
    }

    @Override
    public void onDestroy() {
        // While a landing page is open, release waits for onLandPageClose; the view is still
        // destroyed and a playing status still becomes close right away.
        if (!landingShown) {
            destroy();
        }
        if (splashView != null) {
            splashView.onDestroy();
        }
        if (status == AdStatus.AdStatusPlaying) {
            status = AdStatus.AdStatusClose;
        }
        // Set on every call, so closing a landing page after any onDestroy runs destroy, even if
        // destroy already ran here.
        closePending = true;
    }

    @Override
    public void sendWinNotification(Map<String, Object> cbPrice) {
        // Win and loss tracking need a unit from onSuccess that has not been destroyed; the price
        // map is not read.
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
