// Stand-in for the GT ("sy") splash slot state `adapter.SplashInfo` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import com.gt.sdk.api.SplashAd;

public class SplashInfo extends AdInfo {
    public SplashAd splashAd;
}
