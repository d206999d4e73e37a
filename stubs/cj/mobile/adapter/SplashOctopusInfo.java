// Stand-in for the Octopus ("zy") splash slot state `adapter.SplashOctopusInfo` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import com.octopus.ad.SplashAd;

public class SplashOctopusInfo extends AdInfo {
    public boolean loaded;
    public SplashAd splashAd;
}
