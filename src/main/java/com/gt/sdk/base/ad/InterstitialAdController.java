/*
 * Drives one interstitial ad through load, cache, show and close, passing each step to the
 * InterstitialAdListener and reporting events through AdEventReporter. loadAd sets Loading, arms
 * the timeout message and sends the request. onSuccess checks the first returned unit and hands it
 * to AdManager for caching, and onCacheEnd then marks it Ready or fails the load. show passes the
 * cached unit to AdPlayer, whose PlayerListener callbacks update status. Each load or show error
 * goes through notifyError, which resets status, clears pending handler messages and releases the
 * player's unit.
 */
package com.gt.sdk.base.ad;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.gt.sdk.api.AdError;
import com.gt.sdk.api.AdRequest;
import com.gt.sdk.api.InterstitialAdListener;
import com.gt.sdk.base.event.AdManager;
import com.gt.sdk.base.event.AdRequestInfo;
import com.gt.sdk.base.event.AdSessionTracker;
import com.gt.sdk.base.event.SessionManager;
import com.gt.sdk.base.fullscreen.AdPlayer;
import com.gt.sdk.base.report.AdEventReporter;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.network.AdRequestSender;
import com.gt.sdk.share.common.models.AdStatus;
import com.gt.sdk.share.logger.AdLog;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class InterstitialAdController extends BaseAdController implements AdPlayer.PlayerListener {
    private final InterstitialAdListener listener;
    /**
     * Built with type code 2 in the constructor. It carries the placement id given to every
     * listener call and gets a new load id on each loadAd.
     */
    private final AdRequestInfo requestInfo;
    /**
     * Set only after a response the player accepts, and cleared to null by onDestroy.
     */
    private BaseAdUnit adUnit;
    private final AdPlayer player;

    public InterstitialAdController(AdRequest request, InterstitialAdListener listener) {
        super(request);
        this.status = AdStatus.AdStatusNone;
        this.listener = listener;
        this.requestInfo = new AdRequestInfo(request,2);
        this.player = new AdPlayer(this);
    }

    public void loadAd() {
        status = AdStatus.AdStatusLoading;
        // sendEmptyMessageDelayed reads this as milliseconds. If nothing clears the handler's
        // messages first, the base handler calls onAdError with the timeout error.
        long timeout = AcTypeConfig.getInstance().getLoadTimeout();
        getHandler().sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, timeout);
        // A new random UUID on each call keeps this load's reports apart from earlier loads made
        // through the same controller.
        requestInfo.setLoadId(UUID.randomUUID().toString());
        AdLog.i("----------loadAd----------"+timeout+":"+requestInfo.getLoadId());
        // Reporting the start of an advertisement request event, used to track the processing of event markers.
        traceRequest(requestInfo);
        AdRequestSender.sendRequest(requestInfo, this);
    }

    @Override
    public void onSuccess(List<BaseAdUnit> unitList, AdRequestInfo adRequestInfo) {
        AdLog.i("---------------onSuccess---------"+unitList);
        // Only the first unit in the list is used.
        BaseAdUnit adUnit = unitList.get(0);
        // A unit the player rejects fails the load with the information-loss error. The listener
        // never hears of success and nothing is cached.
        if (!player.isAdUnitValid(adUnit)) {
            AdError error = AdError.ERROR_AD_INFORMATION_LOSE;
            AdEventReporter.reportError("error","request", error, requestInfo, adUnit);
            notifyError(error, true);
            return;
        }
        AdEventReporter.report("respond", "request",adUnit, requestInfo,null);
        // Load success is signalled before caching; the separate cache-success callback comes
        // later from onCacheEnd.
        if (listener != null) {
            listener.onInterstitialAdLoadSuccess(requestInfo.getPlacementId());
        }
        this.adUnit = adUnit;
        // AdManager reports back to this controller through onCacheStart and onCacheEnd.
        AdManager.getInstance().cacheAdUnit(this.adUnit, this);
    }

    @Override
    public void onError(int errorCode, String message, String errorEvent, AdRequestInfo adRequestInfo) {
        AdLog.i("---------------onErrorResponse---------"+errorCode+":"+message);
        // Known codes map to their own AdError. Unknown codes fall back to the generic request
        // error, which carries the server's code and message.
        AdError error = AdError.getAdError(errorCode);
        if (error == null) {
            error = AdError.ERROR_AD_REQUEST;
            error.setErrorMessage(errorCode, message);
        }
        AdEventReporter.reportError("error", "request",error, adRequestInfo, null);
        notifyError(error, true);
    }

    
    @Override
    public void onAdError(AdError error) {
        AdEventReporter.reportError("error","request",error, requestInfo, null);
        notifyError(error, true);
    }

    @Override
    public void onCacheEnd(BaseAdUnit adUnit, String errorEvent) {
        AdLog.i("---------------cacheEnd---------"+errorEvent);
        // An empty or null errorEvent means caching succeeded; any text is taken as the reason the
        // download failed.
        if (TextUtils.isEmpty(errorEvent)) {
            // A timeout or earlier error sets status back to None through notifyError, so a cache
            // result that arrives after it is dropped here.
            if (status != AdStatus.AdStatusLoading || handler == null) {
                // Only continue while the ad is still loading and the controller is not destroyed
                return;
            }
            if (handler != null) {
                // Removes the pending timeout message so it cannot fire after the ad is ready.
                handler.removeCallbacksAndMessages(null);
            }
            status = AdStatus.AdStatusReady;
            AdEventReporter.report("ready", "respond",adUnit, requestInfo,null);
            // Posting runs the cache-success callback on the main thread after this method has
            // returned.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    //对用于广告缓存完毕之后的回调
                    if (listener != null) {
                        listener.onInterstitialAdCacheSuccess(requestInfo.getPlacementId());
                    }
                }
            });
            
        } else {
            // The errorEvent text becomes the message of the file-download error.
            AdError error = AdError.ERROR_AD_FILE_DOWNLOAD;
            error.setMessage(errorEvent);
            AdEventReporter.reportError("error",  "respond",error, requestInfo, this.adUnit);
            notifyError(error, true);
        }
    }

    /**
     * isLoadError chooses between the load-error and show-error listener callbacks. Status returns
     * to None and every pending handler message, the timeout included, is removed before the
     * listener is told, so a timeout cannot report the same failure a second time.
     */
    private void notifyError(AdError error, boolean isLoadError) {
        this.status = AdStatus.AdStatusNone;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (listener != null) {
            if (isLoadError) {
                listener.onInterstitialAdLoadError(requestInfo.getPlacementId(), error);
            } else {
                listener.onInterstitialAdShowError(requestInfo.getPlacementId(), error);
            }
        }
        if (player != null) {
            // The player releases the held unit, but adUnit stays set here; only onDestroy clears
            // it.
            player.release(adUnit);
        }
    }

    /**
     * True only when a unit is held, its source file is readable, status is Ready and the player
     * still accepts the unit. Any exception, such as the File constructor throwing on a null path,
     * is logged and gives false.
     */
    public boolean isReady() {
        try {
            if (adUnit != null) {
                boolean exist = new File(adUnit.getAdSourceFilePath()).canRead(); //检查问题件是否可读取
                boolean downLoadCompleted = player.isAdUnitValid(adUnit);
                return exist && status == AdStatus.AdStatusReady && downLoadCompleted;
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage());
        }
        return false;
    }

    
    /**
     * The open event is reported before the checks, so it is sent even when the show then fails.
     */
    public void show(Activity activity) {
        AdEventReporter.report("open", "ready", adUnit,requestInfo,null);
        if (activity == null) {
            handleShowError(AdError.ERROR_AD_ACTIVITY_IS_NULL);
            return;
        }
        if (adUnit == null) {
            handleShowError(AdError.ERROR_AD_PLAY);
            return;
        }
        // Makes sure the unit has a session manager before playback, so close tracking has one to
        // call.
        ensureAdUnitSession();
        AdManager.prepareShow(this.adUnit);
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableKeepOn", true);
        bundle.putBoolean("enableScreenLockDisplayAd", true);
        if (player != null) {
            player.show(activity, adUnit, bundle);
        } else {
            handleShowError(AdError.ERROR_AD_PLAY);
        }
    }

    /**
     * Show failures are reported at the show stage and go to the show-error callback. The
     * controller is then destroyed, which drops the unit, so a later show fails the adUnit check.
     */
    private void handleShowError(AdError error) {
        AdEventReporter.reportError("error","show", error, requestInfo, adUnit);
        notifyError(error, false);
        onDestroy();
    }

    @Override
    public void onAdPlay(BaseAdUnit adUnit) {
        // A Playing status lets onDestroy turn it into Close.
        status = AdStatus.AdStatusPlaying;
        if (listener != null) {
            listener.onInterstitialAdPlay(requestInfo.getPlacementId());
        }
    }


    @Override
    public void onPlayError(BaseAdUnit adUnit,String message) {
        // Follows the same path as handleShowError, with the player's message attached to the play
        // error.
        AdError error = AdError.ERROR_AD_PLAY;
        error.setMessage(message);
        AdEventReporter.reportError("error", "show", error, requestInfo, this.adUnit);
        notifyError(error, false);
        onDestroy();
    }

    @Override
    public void onPlayEnd(BaseAdUnit adUnit) {
        if (listener != null) {
            listener.onInterstitialAdPLayEnd(requestInfo.getPlacementId());
        }
    }

    @Override
    public void onAdClick(BaseAdUnit adUnit) {
        this.status = AdStatus.AdStatusClick;
        if (listener != null) {
            listener.onInterstitialAdClick(requestInfo.getPlacementId());
        }
    }

    @Override
    public void onAdSkipped(BaseAdUnit adUnit) {
        if (listener != null) {
            listener.onInterstitialAdSkip(requestInfo.getPlacementId());
        }
    }

    @Override
    public void onAdClosed(BaseAdUnit adUnit) {
        // The session manager, when one is bound, learns of the close before the listener does.
        status = AdStatus.AdStatusClose;
         if(this.adUnit != null) {
             SessionManager sessionManager = this.adUnit.getSessionManager();
             if(sessionManager!=null) {
                 sessionManager.onUnitClose(this.adUnit);
             }
         }
        if (listener != null) {
            listener.onInterstitialAdClosed(requestInfo.getPlacementId());
        }
    }

    @Override
    public void onLandPageShow() {
        AdLog.i("-------------onLandPageShow---------");
        // Land-page events go to the unit's ad config and are skipped when the unit or its config
        // is missing.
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
    }

    @Override
    public int getPrice() {
        // The unit's own price counts only while isReady holds; otherwise the base price of 0 is
        // returned.
        if (adUnit != null && isReady()) {
            return adUnit.getPrice();
        }
        return super.getPrice();
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release(adUnit);
        }
        if (status == AdStatus.AdStatusPlaying) {
            status = AdStatus.AdStatusClose;
        }
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if(adUnit != null) {
            adUnit.destroy();
            adUnit = null;
        }
    }

    /**
     * Does the same as the base ensureSessionManager on the held unit. The caller must have
     * checked adUnit for null, as show does.
     */
    public void ensureAdUnitSession(){
        if(adUnit.getSessionManager() == null){
            //It means that SessionManager was not initialized.
            new AdSessionTracker().bindSession(adUnit);
        }
    }

    @Override
    public void sendWinNotification(Map<String, Object> extras) {
        if(adUnit != null) {
            SessionManager sessionManager = adUnit.getSessionManager();
            if(sessionManager!=null) {
                sessionManager.trackEvent(adUnit,"win");
            }
        }
    }

    @Override
    public void sendLossNotification(Map<String, Object> extras) {
        if(adUnit != null) {
            SessionManager sessionManager = adUnit.getSessionManager();
            if(sessionManager!=null) {
                sessionManager.trackEvent(adUnit,"loss");
            }
        }
    }
}
