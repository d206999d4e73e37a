/*
 * Loads an ATSplashAd for one slot of a CJSplash. run always puts a new SplashAtInfo into tkAds
 * and sets extra, price, callback and request id. It builds the load log and queues a timeout on
 * its handler. It then creates the ad with a SplashAtListener and calls loadAd on it straight
 * away.
 */
package cj.mobile.loader;

import android.content.Context;
import android.os.Message;

import cj.mobile.CJSplash;
import cj.mobile.adapter.SplashAtInfo;
import cj.mobile.adapter.SplashAtListener;
import cj.mobile.common.AdCallback;
import cj.mobile.common.AdStats;
import cj.mobile.listener.CJSplashListener;
import cj.mobile.util.StringUtil;

import com.anythink.splashad.api.ATSplashAd;

import java.util.Map;

public class SplashAtLoader implements Runnable {
    public final CJSplash splash;
    public final String slotId;
    public final boolean bidding;
    public final int priority;
    public final AdCallback callback;

    public SplashAtLoader(CJSplash splash, String slotId, boolean bidding, int priority, AdCallback callback) {
        this.splash = splash;
        this.slotId = slotId;
        this.bidding = bidding;
        this.priority = priority;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A fresh entry on every run, so the bidding flag always matches this loader's argument.
        Map<String, SplashAtInfo> ads = splash.tkAds;
        SplashAtInfo created = new SplashAtInfo();
        created.bidding = bidding;
        ads.put(slotId, created);
        SplashAtInfo info = splash.tkAds.get(slotId);
        info.extra = splash.extra;
        info.price = priority;
        Context context = splash.context;
        String placementId = splash.placementId;
        String requestId = splash.requestId;
        CJSplashListener listener = splash.listener;
        info.callback = callback;
        info.requestId = requestId;
        info.adType = "splash";
        String loadStep = StringUtil.concat(new StringBuilder(), info.adType, "-load");
        // The step is "splash-load", or "splash-load-bidding" when the entry is bidding, and the
        // log is stored on the info.
        info.loadLog = StringUtil.buildLoadLog("tk-", slotId, info.bidding ? StringUtil.join(loadStep, "-bidding") : loadStep, false);
        // Load timeout if the platform does not answer in time
        Message message = new Message();
        message.obj = slotId;
        info.handler.sendMessageDelayed(message, 3000L);
        // Reported just before the ad is created; the 3000 passed to ATSplashAd is separate from
        // the handler's timeout message.
        AdStats.reportLoad("tk", slotId, requestId);
        (info.splashAd = new ATSplashAd(context, slotId, new SplashAtListener(info, slotId, requestId, callback, listener, context, placementId), 3000)).loadAd();
    }
}
