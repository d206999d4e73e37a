// Stand-in for the AnyThink splash listener `adapter.SplashAtListener` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import android.content.Context;

import cj.mobile.common.AdCallback;
import cj.mobile.listener.CJSplashListener;

import com.anythink.splashad.api.ATSplashAd;

/** Passes the network's "no ad" on to the SDK's callback. */
public class SplashAtListener implements ATSplashAd.Listener {
    private final String slotId;
    private final AdCallback callback;

    public SplashAtListener(SplashAtInfo info, String slotId, String requestId, AdCallback callback, CJSplashListener listener,
                            Context context, String placementId) {
        this.slotId = slotId;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) callback.onError("tk", slotId);
    }
}
