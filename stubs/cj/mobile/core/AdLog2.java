// Stand-in for the SDK's content-page logger `core.AdLog2`, with its app-wide reward listener of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.core;

import android.util.Log;

import cj.mobile.listener.CJRewardListener;

public final class AdLog2 {
    /** Told of rewards earned on the SDK's content pages; none is set here. */
    public static CJRewardListener rewardListener;

    private AdLog2() {
    }

    public static void log(String type, String message) {
        Log.d("ly_ad", type + ": " + message);
    }
}
