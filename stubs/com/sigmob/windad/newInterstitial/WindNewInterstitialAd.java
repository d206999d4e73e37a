// Stand-in for the interstitial ad `windad.newInterstitial.WindNewInterstitialAd` of the closed Sigmob ad SDK (com.sigmob, with its common library com.czhj), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.sigmob.windad.newInterstitial;

/** Every load answers "no ad" through the listener. */
public class WindNewInterstitialAd {
    public interface Listener {
        void onError(int code, String message);
    }

    private Listener listener;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
    }

    public void setWindNewInterstitialAdListener(Listener listener) {
        this.listener = listener;
    }

    public void setBidFloor(int price) {
    }

    public void loadAd() {
        if (listener != null) listener.onError(-1, "no ad");
    }
}
