/*
 * Runnable that loads an interstitial for one slot through an InterstitialBiddingAd kept in the
 * CJInterstitial's shared biddingAds map. It reuses the entry on later runs and passes the
 * interstitial's context, ids and listener, plus this loader's callback, to load.
 */
package cj.mobile.loader;

import cj.mobile.CJInterstitial;
import cj.mobile.adapter.InterstitialBiddingAd;
import cj.mobile.common.AdCallback;

public class InterstitialBiddingLoader implements Runnable {
    public final CJInterstitial interstitial;
    public final String slotId;
    public final boolean bidding;
    public final String tag;
    public final int timeout;
    public final AdCallback callback;

    public InterstitialBiddingLoader(CJInterstitial interstitial, String slotId, boolean bidding, String tag, int timeout, AdCallback callback) {
        this.interstitial = interstitial;
        this.slotId = slotId;
        this.bidding = bidding;
        this.tag = tag;
        this.timeout = timeout;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The entry is created only on the first run for a slot, so its bidding flag is fixed
        // then. Later runs keep that entry and only refresh extra, tag and timeout before loading.
        if (interstitial.biddingAds.get(slotId) == null) {
            interstitial.biddingAds.put(slotId, new InterstitialBiddingAd().setBidding(bidding));
        }
        interstitial.biddingAds.get(slotId).setExtra(interstitial.extra).setTag(tag).setTimeout(timeout).load(interstitial.context, slotId, interstitial.requestId, interstitial.placementId, interstitial.listener, callback);
    }
}
