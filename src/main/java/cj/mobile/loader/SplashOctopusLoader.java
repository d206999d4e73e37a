/*
 * Prepares a SplashAd for one slot of a CJSplash. run puts a new SplashOctopusInfo into zyAds,
 * stores extra, price, callback and request id, prints the load log and clears loaded. It then
 * queues a timeout on the info's handler and constructs the SplashAd with a SplashOctopusListener
 * that receives its events.
 */
package cj.mobile.loader;

import android.content.Context;
import android.os.Message;

import cj.mobile.CJSplash;
import cj.mobile.adapter.SplashOctopusInfo;
import cj.mobile.adapter.SplashOctopusListener;
import cj.mobile.common.AdCallback;
import cj.mobile.common.AdStats;
import cj.mobile.listener.CJSplashListener;
import cj.mobile.util.StringUtil;

import com.octopus.ad.SplashAd;

import java.util.Map;

public class SplashOctopusLoader implements Runnable {
    public final CJSplash splash;
    public final String slotId;
    public final boolean bidding;
    public final int priority;
    public final AdCallback callback;

    public SplashOctopusLoader(CJSplash splash, String slotId, boolean bidding, int priority, AdCallback callback) {
        this.splash = splash;
        this.slotId = slotId;
        this.bidding = bidding;
        this.priority = priority;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A new entry is made on every run, so bidding always comes from this loader.
        Map<String, SplashOctopusInfo> ads = splash.zyAds;
        SplashOctopusInfo created = new SplashOctopusInfo();
        created.bidding = bidding;
        ads.put(slotId, created);
        SplashOctopusInfo info = splash.zyAds.get(slotId);
        info.extra = splash.extra;
        info.price = priority;
        Context context = splash.context;
        String placementId = splash.placementId;
        String requestId = splash.requestId;
        CJSplashListener listener = splash.listener;
        info.callback = callback;
        info.requestId = requestId;
        info.adTypeCode = 1;
        info.adType = "splash";
        String loadStep = StringUtil.concat(new StringBuilder(), info.adType, "-load");
        // Unlike the other splash loaders, the load log is printed here instead of being stored on
        // the info.
        StringUtil.printLoad("zy-", slotId, info.bidding ? StringUtil.join(loadStep, "-bidding") : loadStep);
        // loaded is set to false before the timeout message and the ad are created.
        info.loaded = false;
        // Load timeout if the platform does not answer in time
        Message message = new Message();
        message.obj = slotId;
        info.handler.sendMessageDelayed(message, 3000L);
        AdStats.reportLoad("zy", slotId, requestId);
        // The ad is created last, after the timeout and the load report, and is stored on the
        // info.
        info.splashAd = new SplashAd(context, slotId, new SplashOctopusListener(info, slotId, requestId, callback, context, placementId, listener));
    }
}
