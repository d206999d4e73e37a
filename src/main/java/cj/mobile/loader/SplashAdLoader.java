/*
 * Loads a SplashAd for one slot of a CJSplash. run always puts a fresh SplashInfo into syAds and
 * copies extra, price, callback and request id onto it. It builds and stores the load log and
 * queues a timeout on its handler. It then builds the ad from an AdRequest sized to the splash's
 * width and height, with a SplashListener, before calling loadAd.
 */
package cj.mobile.loader;

import android.content.Context;
import android.os.Message;

import cj.mobile.CJSplash;
import cj.mobile.adapter.SplashInfo;
import cj.mobile.adapter.SplashListener;
import cj.mobile.common.AdCallback;
import cj.mobile.common.AdStats;
import cj.mobile.listener.CJSplashListener;
import cj.mobile.util.StringUtil;

import com.gt.sdk.api.AdRequest;
import com.gt.sdk.api.SplashAd;

import java.util.Map;

public class SplashAdLoader implements Runnable {
    public final CJSplash splash;
    public final String slotId;
    public final boolean bidding;
    public final int priority;
    public final AdCallback callback;

    public SplashAdLoader(CJSplash splash, String slotId, boolean bidding, int priority, AdCallback callback) {
        this.splash = splash;
        this.slotId = slotId;
        this.bidding = bidding;
        this.priority = priority;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Each run replaces the slot's entry, so bidding always comes from this loader, unlike the
        // interstitial loaders that keep the first entry.
        Map<String, SplashInfo> ads = splash.syAds;
        SplashInfo created = new SplashInfo();
        created.bidding = bidding;
        ads.put(slotId, created);
        SplashInfo info = splash.syAds.get(slotId);
        info.extra = splash.extra;
        info.price = priority;
        Context context = splash.context;
        String placementId = splash.placementId;
        String requestId = splash.requestId;
        int width = splash.width;
        int height = splash.height;
        CJSplashListener listener = splash.listener;
        info.callback = callback;
        info.requestId = requestId;
        info.adTypeCode = 1;
        info.adType = "splash";
        String loadStep = StringUtil.concat(new StringBuilder(), info.adType, "-load");
        // The step is "splash-load", or "splash-load-bidding" for a bidding entry; the text is
        // stored on the info, not printed.
        info.loadLog = StringUtil.buildLoadLog("sy-", slotId, info.bidding ? StringUtil.join(loadStep, "-bidding") : loadStep, false);
        // Load timeout if the platform does not answer in time
        Message message = new Message();
        message.obj = slotId;
        info.handler.sendMessageDelayed(message, 3000L);
        // Width and height are read from the CJSplash when run executes, not when the loader is
        // built.
        AdRequest request = new AdRequest.Builder().setCodeId(slotId).setWidth(width).setHeight(height).build();
        info.splashAd = new SplashAd(request, new SplashListener(info, slotId, requestId, callback, context, placementId, listener));
        // The load is reported after the ad object exists and just before loadAd starts it.
        AdStats.reportLoad("sy", slotId, requestId);
        info.splashAd.loadAd();
    }
}
