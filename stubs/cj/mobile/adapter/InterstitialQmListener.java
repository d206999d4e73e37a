// Stand-in for the Hailiang interstitial listener `adapter.InterstitialQmListener` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import cj.mobile.common.AdCallback;

import com.hailiang.advlib.core.AdRequestParam;

/** Passes the network's "no ad" on to the SDK's callback. */
public class InterstitialQmListener implements AdRequestParam.Listener {
    private final String slotId;
    private final AdCallback callback;

    public InterstitialQmListener(InterstitialQmInfo info, String slotId, String requestId, AdCallback callback) {
        this.slotId = slotId;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) callback.onError("qm", slotId);
    }
}
