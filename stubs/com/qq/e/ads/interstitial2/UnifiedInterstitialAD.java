// Stand-in for the interstitial ad `ads.interstitial2.UnifiedInterstitialAD` of the closed Tencent GDT ad SDK (com.qq.e), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

/** Every load answers "no ad" through the listener. */
public class UnifiedInterstitialAD {
    public interface Listener {
        void onError(int code, String message);
    }

    private final Listener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, Listener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        // This fails at once, inside loadAD; the real SDK reports the outcome later, after a
        // network load.
        listener.onError(-1, "no ad");
    }
}
