// Stand-in for the splash ad `splashad.api.ATSplashAd` of the closed AnyThink (TopOn) ad SDK (com.anythink), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.anythink.splashad.api;

import android.content.Context;

/** Every load answers "no ad" through the listener. */
public class ATSplashAd {
    public interface Listener {
        void onError(int code, String message);
    }

    private final Listener listener;

    public ATSplashAd(Context context, String placementId, Listener listener, int timeout) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onError(-1, "no ad");
    }
}
