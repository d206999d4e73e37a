// Stand-in for the Sigmob ("sig") interstitial slot state `adapter.InterstitialWindInfo` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;

public class InterstitialWindInfo extends AdInfo {
    public WindNewInterstitialAd interstitialAd;

    /** Forgets the previous load's state. */
    public void reset() {
        state = 0;
    }
}
