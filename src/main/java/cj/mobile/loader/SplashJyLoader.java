/*
 * Loads a splash ad for one slot of a CJSplash through AdSdk. run puts a new SplashJyInfo into
 * jyAds and copies extra, price, callback, request id and context onto it. It builds the load log
 * and queues a timeout on its handler. It then creates an ad native from the context and asks it
 * to load a splash for an AdCode sized to the splash's width and height, with a SplashJyListener
 * receiving the result.
 */
package cj.mobile.loader;

import android.content.Context;
import android.os.Message;

import cj.mobile.CJSplash;
import cj.mobile.adapter.SplashJyInfo;
import cj.mobile.adapter.SplashJyListener;
import cj.mobile.common.AdCallback;
import cj.mobile.common.AdStats;
import cj.mobile.listener.CJSplashListener;
import cj.mobile.util.StringUtil;

import cn.jy.ad.sdk.jyapi.AdSdk;
import cn.jy.ad.sdk.model.AdCode;

import java.util.Map;

public class SplashJyLoader implements Runnable {
    public final CJSplash splash;
    public final String slotId;
    public final boolean bidding;
    public final int priority;
    public final AdCallback callback;

    public SplashJyLoader(CJSplash splash, String slotId, boolean bidding, int priority, AdCallback callback) {
        this.splash = splash;
        this.slotId = slotId;
        this.bidding = bidding;
        this.priority = priority;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The slot's entry is replaced on every run, so the ad native and any other state from a
        // previous load are dropped.
        Map<String, SplashJyInfo> ads = splash.jyAds;
        SplashJyInfo created = new SplashJyInfo();
        created.bidding = bidding;
        ads.put(slotId, created);
        SplashJyInfo info = splash.jyAds.get(slotId);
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
        // The context is stored on the info as well as being passed to the listener.
        info.context = context;
        info.adTypeCode = 1;
        info.adType = "splash";
        String loadStep = StringUtil.concat(new StringBuilder(), info.adType, "-load");
        info.loadLog = StringUtil.buildLoadLog("jy-", slotId, info.bidding ? StringUtil.join(loadStep, "-bidding") : loadStep, false);
        // Load timeout if the platform does not answer in time
        Message message = new Message();
        message.obj = slotId;
        info.handler.sendMessageDelayed(message, 3000L);
        AdStats.reportLoad("jy", slotId, requestId);
        // A new ad native is created for each load and kept on the info; it is built from the same
        // context as the ad request.
        info.adNative = AdSdk.getAdManager().createAdNative(context);
        // The image size requested is the splash's width and height as read when run executes.
        AdCode code = new AdCode.Builder().setCodeId(slotId).setImgAcceptedSize(width, height).build();
        info.adNative.loadSplashAd(code, new SplashJyListener(info, slotId, requestId, callback, listener, context, placementId));
    }
}
