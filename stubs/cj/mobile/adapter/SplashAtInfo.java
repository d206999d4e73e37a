// Stand-in for the AnyThink ("tk") splash slot state `adapter.SplashAtInfo` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import com.anythink.splashad.api.ATSplashAd;

public class SplashAtInfo extends AdInfo {
    public ATSplashAd splashAd;
}
