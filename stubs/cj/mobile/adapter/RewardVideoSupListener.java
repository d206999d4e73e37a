// Stand-in for the own-source reward video listener `adapter.RewardVideoSupListener` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import android.content.Context;

import cj.mobile.common.AdCallback;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.sup.SdkLoader;

/** Passes the source's "no ad" on to the SDK's callback. */
public class RewardVideoSupListener implements SdkLoader.Listener {
    private final AdCallback callback;

    public RewardVideoSupListener(InterstitialManager manager, Context context, String placementId, String requestId,
                                  CJRewardListener listener, AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) callback.onError("sup", "sup");
    }
}
