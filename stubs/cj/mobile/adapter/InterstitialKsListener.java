// Stand-in for the Kuaishou interstitial listener `adapter.InterstitialKsListener` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import android.content.Context;

import cj.mobile.common.AdCallback;
import cj.mobile.listener.CJInterstitialListener;

import com.kwad.sdk.api.KsLoadManager;

/** Passes the network's "no ad" on to the SDK's callback. */
public class InterstitialKsListener implements KsLoadManager.Listener {
    private final String slotId;
    private final AdCallback callback;

    public InterstitialKsListener(InterstitialKsInfo info, String slotId, String requestId, AdCallback callback, Context context,
                                  String placementId, CJInterstitialListener listener) {
        this.slotId = slotId;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) callback.onError("ks", slotId);
    }
}
