/*
 * Starts a KsAdSDK interstitial load for one slot of a CJInterstitial. run reuses or creates the
 * slot's InterstitialKsInfo in the shared ksAds map and copies options, extra, tag and price onto
 * it. It initialises the info with the context and the configured app id and queues a timeout on
 * its handler. Finally it hands an InterstitialKsListener to the SDK's load manager to receive the
 * result.
 */
package cj.mobile.loader;

import android.content.Context;
import android.os.Message;

import cj.mobile.CJInterstitial;
import cj.mobile.adapter.InterstitialKsInfo;
import cj.mobile.adapter.InterstitialKsListener;
import cj.mobile.common.AdCallback;
import cj.mobile.common.AdConfig;
import cj.mobile.common.AdStats;
import cj.mobile.listener.CJInterstitialListener;
import cj.mobile.util.StringUtil;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import java.util.Map;

public class InterstitialKsLoader implements Runnable {
    public final CJInterstitial interstitial;
    public final String slotId;
    public final boolean bidding;
    public final String tag;
    public final int priority;
    public final AdCallback callback;

    public InterstitialKsLoader(CJInterstitial interstitial, String slotId, boolean bidding, String tag, int priority, AdCallback callback) {
        this.interstitial = interstitial;
        this.slotId = slotId;
        this.bidding = bidding;
        this.tag = tag;
        this.priority = priority;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only the first run for a slot fixes the bidding flag; every later run reuses the entry
        // and refreshes the other fields.
        if (interstitial.ksAds.get(slotId) == null) {
            Map<String, InterstitialKsInfo> ads = interstitial.ksAds;
            InterstitialKsInfo created = new InterstitialKsInfo();
            created.bidding = bidding;
            ads.put(slotId, created);
        }
        InterstitialKsInfo info = interstitial.ksAds.get(slotId);
        info.adOptions = interstitial.adOptions;
        info.extra = interstitial.extra;
        info.tag = tag;
        info.price = priority;
        Context context = interstitial.context;
        String placementId = interstitial.placementId;
        String requestId = interstitial.requestId;
        CJInterstitialListener listener = interstitial.listener;
        // init is called on every load, before the request goes out, with AdConfig.ksAppId.
        info.init(context, AdConfig.ksAppId);
        info.callback = callback;
        info.requestId = requestId;
        info.adTypeCode = 3;
        info.slotId = slotId;
        info.adType = "interstitial";
        String loadStep = StringUtil.concat(new StringBuilder(), info.adType, "-load");
        StringUtil.printLoad("ks-", slotId, info.bidding ? StringUtil.join(loadStep, "-bidding") : loadStep);
        // Load timeout if the platform does not answer in time
        Message message = StringUtil.newMessage(false, info.state, slotId);
        message.obj = slotId;
        info.handler.sendMessageDelayed(message, 3000L);
        // Long.valueOf needs slotId to be a decimal number; otherwise it throws
        // NumberFormatException after the timeout is already queued and before the load is
        // reported. The scene asks for exactly one ad.
        KsScene scene = new KsScene.Builder(Long.valueOf(slotId)).adNum(1).build();
        AdStats.reportLoad("ks", slotId, requestId);
        // The listener gets the info and all ids, so results arrive through it rather than through
        // a return value.
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new InterstitialKsListener(info, slotId, requestId, callback, context, placementId, listener));
    }
}
