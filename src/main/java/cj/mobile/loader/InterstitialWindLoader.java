/*
 * Loads a WindNewInterstitialAd for one slot of a CJInterstitial. run reuses or creates the slot's
 * InterstitialWindInfo in sigAds, resets it, then stores the callback and ids. It queues a timeout
 * on the info's handler, builds the ad with an InterstitialWindListener and calls loadAd. For
 * bidding entries the price is also passed to the ad as its bid floor.
 */
package cj.mobile.loader;

import android.content.Context;
import android.os.Message;

import cj.mobile.CJInterstitial;
import cj.mobile.adapter.InterstitialWindInfo;
import cj.mobile.adapter.InterstitialWindListener;
import cj.mobile.common.AdCallback;
import cj.mobile.common.AdStats;
import cj.mobile.listener.CJInterstitialListener;
import cj.mobile.util.StringUtil;

import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;

import java.util.Map;

public class InterstitialWindLoader implements Runnable {
    public final CJInterstitial interstitial;
    public final String slotId;
    public final boolean bidding;
    public final int priority;
    public final AdCallback callback;

    public InterstitialWindLoader(CJInterstitial interstitial, String slotId, boolean bidding, int priority, AdCallback callback) {
        this.interstitial = interstitial;
        this.slotId = slotId;
        this.bidding = bidding;
        this.priority = priority;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The entry is created once per slot, so its bidding flag, which later decides the bid
        // floor, comes from the first run.
        if (interstitial.sigAds.get(slotId) == null) {
            Map<String, InterstitialWindInfo> ads = interstitial.sigAds;
            InterstitialWindInfo created = new InterstitialWindInfo();
            created.bidding = bidding;
            ads.put(slotId, created);
        }
        InterstitialWindInfo info = interstitial.sigAds.get(slotId);
        info.extra = interstitial.extra;
        info.price = priority;
        Context context = interstitial.context;
        String requestId = interstitial.requestId;
        String placementId = interstitial.placementId;
        CJInterstitialListener listener = interstitial.listener;
        // reset runs after extra and price are assigned and before callback and request id, so the
        // new callback and id are always written after it.
        info.reset();
        info.callback = callback;
        info.requestId = requestId;
        info.adTypeCode = 3;
        info.adType = "interstitial";
        String loadStep = StringUtil.concat(new StringBuilder(), info.adType, "-load");
        StringUtil.printLoad("sig-", slotId, info.bidding ? StringUtil.join(loadStep, "-bidding") : loadStep);
        // Load timeout if the platform does not answer in time
        Message message = StringUtil.newMessage(false, info.state, slotId);
        message.obj = slotId;
        info.handler.sendMessageDelayed(message, 3000L);
        AdStats.reportLoad("sig", slotId, requestId);
        // Only the slot id is supplied; the request gets an empty second argument and a null third
        // one.
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(slotId, "", null);
        (info.interstitialAd = new WindNewInterstitialAd(request)).setWindNewInterstitialAdListener(new InterstitialWindListener(info, slotId, requestId, callback, context, placementId, listener));
        // The floor uses this run's priority. For example, priority 500 on a bidding entry gives a
        // bid floor of 500, while a non-bidding entry sets no floor at all.
        if (info.bidding) {
            info.interstitialAd.setBidFloor(info.price);
        }
        info.interstitialAd.loadAd();
    }
}
