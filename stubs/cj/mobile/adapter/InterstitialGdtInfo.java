// Stand-in for the GDT ("gdt") interstitial slot state `adapter.InterstitialGdtInfo` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialGdtInfo extends AdInfo {
    public Object adOptions;
    public UnifiedInterstitialAD interstitialAd;
}
