// Stand-in for the SDK's logger `log.AdLog` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.log;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void print(String type, String message) {
        Log.d("ly_ad", type + ": " + message);
    }
}
