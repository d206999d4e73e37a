/*
 * Requests an interstitial for one slot through AiClkAdManager on behalf of a CJInterstitial. run
 * reuses or creates the slot's InterstitialQmInfo in qmAds and stores on it the context, listener,
 * callback and ids. It builds a load log, queues a timeout and invokes the request with an
 * InterstitialQmListener. If the manager supplies no request object, the built parameters stay on
 * the info and a retry message is queued on its handler instead.
 */
package cj.mobile.loader;

import android.content.Context;
import android.os.Message;

import cj.mobile.CJInterstitial;
import cj.mobile.adapter.InterstitialQmInfo;
import cj.mobile.adapter.InterstitialQmListener;
import cj.mobile.common.AdCallback;
import cj.mobile.common.AdStats;
import cj.mobile.listener.CJInterstitialListener;
import cj.mobile.util.StringUtil;

import com.hailiang.advlib.api.AiClkAdManager;
import com.hailiang.advlib.core.AdRequestParam;
import com.hailiang.advlib.core.IMultiAdRequest;

import java.util.Map;

public class InterstitialQmLoader implements Runnable {
    public final CJInterstitial interstitial;
    public final String slotId;
    public final boolean bidding;
    public final int priority;
    public final AdCallback callback;

    public InterstitialQmLoader(CJInterstitial interstitial, String slotId, boolean bidding, int priority, AdCallback callback) {
        this.interstitial = interstitial;
        this.slotId = slotId;
        this.bidding = bidding;
        this.priority = priority;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The bidding flag comes only from the first run for the slot; the remaining fields are
        // rewritten on every run.
        if (interstitial.qmAds.get(slotId) == null) {
            Map<String, InterstitialQmInfo> ads = interstitial.qmAds;
            InterstitialQmInfo created = new InterstitialQmInfo();
            created.bidding = bidding;
            ads.put(slotId, created);
        }
        InterstitialQmInfo info = interstitial.qmAds.get(slotId);
        info.extra = interstitial.extra;
        info.price = priority;
        Context context = interstitial.context;
        String placementId = interstitial.placementId;
        String requestId = interstitial.requestId;
        CJInterstitialListener listener = interstitial.listener;
        info.slotId = slotId;
        // This info keeps the listener, placement id and context itself, because
        // InterstitialQmListener is given only the info, slot id, request id and callback.
        info.listener = listener;
        info.callback = callback;
        info.placementId = placementId;
        info.requestId = requestId;
        info.context = context;
        info.adType = "interstitial";
        String loadStep = StringUtil.concat(new StringBuilder(), info.adType, "-load");
        // The log text is built and stored on the info rather than printed here; the trailing
        // false is passed through unchanged.
        info.loadLog = StringUtil.buildLoadLog("qm-", slotId, info.bidding ? StringUtil.join(loadStep, "-bidding") : loadStep, false);
        // Load timeout if the platform does not answer in time
        Message message = new Message();
        message.obj = slotId;
        info.handler.sendMessageDelayed(message, 3000L);
        AdStats.reportLoad("qm", slotId, requestId);
        info.statusCode = "101";
        info.adRequest = AiClkAdManager.getInstance().createAdRequest();
        // The parameters are also kept on info.requestParam, where they remain available when no
        // request object exists.
        AdRequestParam param = info.requestParam = new AdRequestParam.Builder().adslotID(slotId).adType(2)
                .adLoadListener(new InterstitialQmListener(info, slotId, requestId, callback)).build();
        IMultiAdRequest adRequest = info.adRequest;
        if (adRequest != null) {
            adRequest.invokeADV(param);
        } else {
            // No request object available yet, retry shortly
            Message retry = new Message();
            // A what of 111 tells this message apart from the timeout message, whose what is 0,
            // and it fires after 300 ms rather than 3000.
            retry.what = 111;
            info.handler.sendMessageDelayed(retry, 300L);
        }
    }
}
