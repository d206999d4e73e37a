// Stand-in for the Kuaishou ("ks") interstitial slot state `adapter.InterstitialKsInfo` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import android.content.Context;

public class InterstitialKsInfo extends AdInfo {
    public Object adOptions;
    public String tag;
    public String slotId;

    /** The Kuaishou SDK is never started here. */
    public void init(Context context, String appId) {
    }
}
