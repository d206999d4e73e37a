// Stand-in for the bidding interstitial `adapter.InterstitialBiddingAd` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import android.content.Context;

import cj.mobile.common.AdCallback;
import cj.mobile.listener.CJInterstitialListener;

/** No bid is won here: every load answers "no ad" through the callback. */
public class InterstitialBiddingAd {
    private boolean bidding;
    private String extra;
    private String tag;
    private int timeout;

    public InterstitialBiddingAd setBidding(boolean bidding) {
        this.bidding = bidding;
        return this;
    }

    public InterstitialBiddingAd setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public InterstitialBiddingAd setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public InterstitialBiddingAd setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public void load(Context context, String slotId, String requestId, String placementId,
                     CJInterstitialListener listener, AdCallback callback) {
        if (callback != null) callback.onError(tag, slotId);
    }
}
