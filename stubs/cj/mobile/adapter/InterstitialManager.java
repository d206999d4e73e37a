// Stand-in for the own-source ("sup") ad manager `adapter.InterstitialManager` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.adapter;

import android.content.Context;

import cj.mobile.common.AdCallback;
import cj.mobile.listener.CJInterstitialListener;
import cj.mobile.sup.SdkLoader;

/** The SDK's own source has no ads here: every load answers "no ad" through the callback. */
public class InterstitialManager {
    public int price;
    public SdkLoader loader;

    public void load(Context context, String requestId, String placementId, CJInterstitialListener listener,
                     AdCallback callback) {
        if (callback != null) callback.onError("sup", "sup");
    }
}
