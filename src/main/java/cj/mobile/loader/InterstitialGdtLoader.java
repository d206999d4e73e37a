/*
 * Loads a UnifiedInterstitialAD for one slot on behalf of a CJInterstitial. run looks up or
 * creates the slot's InterstitialGdtInfo in the shared gdtAds map and copies the request state
 * onto it. It then queues a timeout on the info's handler and starts the load with an
 * InterstitialGdtListener, which receives the outcome. When the context is not an Activity,
 * nothing is loaded; the error is reported and logged, and the callback, if present, gets onError
 * instead.
 */
package cj.mobile.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import cj.mobile.CJInterstitial;
import cj.mobile.adapter.InterstitialGdtInfo;
import cj.mobile.adapter.InterstitialGdtListener;
import cj.mobile.common.AdCallback;
import cj.mobile.common.AdStats;
import cj.mobile.listener.CJInterstitialListener;
import cj.mobile.util.StringUtil;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

public class InterstitialGdtLoader implements Runnable {
    public final CJInterstitial interstitial;
    public final String slotId;
    public final boolean bidding;
    public final int priority;
    public final AdCallback callback;

    public InterstitialGdtLoader(CJInterstitial interstitial, String slotId, boolean bidding, int priority, AdCallback callback) {
        this.interstitial = interstitial;
        this.slotId = slotId;
        this.bidding = bidding;
        this.priority = priority;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The bidding flag is set only when the entry is first created. Options, extra, price and
        // callback are overwritten on every run, so the last run for a slot wins.
        if (interstitial.gdtAds.get(slotId) == null) {
            Map<String, InterstitialGdtInfo> ads = interstitial.gdtAds;
            InterstitialGdtInfo created = new InterstitialGdtInfo();
            created.bidding = bidding;
            ads.put(slotId, created);
        }
        InterstitialGdtInfo info = interstitial.gdtAds.get(slotId);
        info.adOptions = interstitial.adOptions;
        info.extra = interstitial.extra;
        // The constructor's priority is stored as the info's price.
        info.price = priority;
        Context context = interstitial.context;
        String requestId = interstitial.requestId;
        String placementId = interstitial.placementId;
        CJInterstitialListener listener = interstitial.listener;
        info.callback = callback;
        info.requestId = requestId;
        info.adTypeCode = 3;
        info.adType = "interstitial";
        String loadStep = StringUtil.concat(new StringBuilder(), info.adType, "-load");
        // The step logged is "interstitial-load", with "-bidding" appended when the stored entry
        // is bidding. It uses the entry's flag, which may differ from this loader's bidding
        // argument.
        StringUtil.printLoad("gdt-", slotId, info.bidding ? StringUtil.join(loadStep, "-bidding") : loadStep);
        // The platform needs an Activity to load an interstitial
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // The message is built from info.state as it is at this moment and fires on
            // info.handler 3000 ms later, carrying the slot id in obj.
            Message message = StringUtil.newMessage(false, info.state, slotId);
            message.obj = slotId;
            info.handler.sendMessageDelayed(message, 3000L);
            AdStats.reportLoad("gdt", slotId, requestId);
            (info.interstitialAd = new UnifiedInterstitialAD(activity, slotId, new InterstitialGdtListener(info, slotId, requestId, callback, context, placementId, listener))).loadAD();
        } else {
            AdStats.reportError("gdt", slotId, requestId, "context\u4e0d\u5c5e\u4e8eActivity");
            StringUtil.logError("gdt-", slotId, "-context\u4e0d\u5c5e\u4e8eActivity", info.adType);
            // On this path the callback is optional; when it is null, the failure is only reported
            // and logged.
            if (callback != null) {
                callback.onError("gdt", slotId);
            }
        }
    }
}
