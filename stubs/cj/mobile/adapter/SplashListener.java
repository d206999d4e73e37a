// Stand-in for the GT splash listener `adapter.SplashListener` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import android.content.Context;

import cj.mobile.common.AdCallback;
import cj.mobile.listener.CJSplashListener;

import com.gt.sdk.api.AdError;
import com.gt.sdk.api.SplashAdListener;

/** Passes GT's failed load on to the SDK's callback; no GT ad ever shows here. */
public class SplashListener implements SplashAdListener {
    private final String slotId;
    private final AdCallback callback;

    public SplashListener(SplashInfo info, String slotId, String requestId, AdCallback callback, Context context,
                          String placementId, CJSplashListener listener) {
        this.slotId = slotId;
        this.callback = callback;
    }

    @Override
    public void onSplashAdLoadFail(String placementId, AdError error) {
        if (callback != null) callback.onError("sy", slotId);
    }

    @Override
    public void onSplashAdLoadSuccess(String placementId) {
    }

    @Override
    public void onSplashAdShow(String placementId) {
    }

    @Override
    public void onSplashAdShowError(String placementId, AdError error) {
    }

    @Override
    public void onSplashAdClick(String placementId) {
    }

    @Override
    public void onSplashAdClose(String placementId) {
    }
}
