/*
 * Base for ad controllers. It keeps a load status and a main-looper Handler that turns a delayed
 * MSG_LOAD_TIMEOUT message into onAdError with the load-timeout error. It also gives empty
 * defaults for the request callbacks, cache callbacks, activity and destroy hooks, and a bidding
 * price of 0. Subclasses override these defaults.
 */
package com.gt.sdk.base.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.gt.sdk.api.AdError;
import com.gt.sdk.api.AdRequest;
import com.gt.sdk.api.IBidding;
import com.gt.sdk.base.event.AdManager;
import com.gt.sdk.base.event.AdRequestInfo;
import com.gt.sdk.base.event.AdSessionTracker;
import com.gt.sdk.base.report.AdEventReporter;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.network.AdRequestSender;
import com.gt.sdk.share.common.models.AdStatus;
import com.gt.sdk.share.logger.AdLog;

import java.util.List;

public abstract class BaseAdController implements IBidding, AdManager.AdManagerListener, AdRequestSender.RequestCallback2 {
    /**
     * The Handler message code for a load timeout; getHandler's handler reacts to it.
     */
    public static final int MSG_LOAD_TIMEOUT = 1;

    /**
     * Built lazily by getHandler. A subclass may set it back to null on destroy, and the next
     * getHandler call then builds a fresh one.
     */
    public Handler handler;
    public AdStatus status = AdStatus.AdStatusNone;

    public BaseAdController(AdRequest adRequest) {
        // Building the handler here means a timeout can be posted as soon as the controller
        // exists.
        this.handler = getHandler();
    }

    public void onActivityReady(Activity activity) {

    }

    public abstract void onAdError(AdError adError);

    public void onActivityClosed(Activity activity) {

    }
    

    public void traceRequest(AdRequestInfo adRequestInfo) {
        // Report the initiation of an advertisement request event for event tracking
        
        AdEventReporter.trackRequest("request","",adRequestInfo);
        
    }

    @Override
    public void onCacheStart(BaseAdUnit adUnit) {
        AdLog.i("---------------cacheStart---------");
    }

    @Override
    public void onCacheEnd(BaseAdUnit adUnit, String errorEvent) {

    }

    /**
     * Binding to the main looper means the timeout callback, and anything posted here, runs on the
     * UI thread whichever thread posted it. An existing handler is returned as it is.
     */
    public Handler getHandler() {
        if (handler == null) {
            this.handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == MSG_LOAD_TIMEOUT) {
                        onAdError(AdError.ERROR_AD_LOAD_TIMEOUT);
                    }
                }
            };
        }
        return handler;
    }

    @Override
    public void onError(int i, String s, String s1, AdRequestInfo adRequestInfo) {
        
    }

    @Override
    public void onSuccess(List<BaseAdUnit> list, AdRequestInfo adRequestInfo) {

    }

    public void onDestroy() {

    }

    /**
     * Default bid price when a subclass has no ready ad to price.
     */
    public int getPrice() {
        return 0;
    }

    /**
     * A new tracker is bound only when the unit has no session manager, so an existing session is
     * never replaced. adUnit must not be null.
     */
    public void ensureSessionManager(BaseAdUnit adUnit){
        if(adUnit.getSessionManager() == null){
            //It means that SessionManager was not initialized.
            new AdSessionTracker().bindSession(adUnit);
        }
    }
}
