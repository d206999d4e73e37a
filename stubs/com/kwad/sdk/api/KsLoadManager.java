// Stand-in for the ad loader `api.KsLoadManager` of the closed Kuaishou ad SDK (com.kwad), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.kwad.sdk.api;

/** Every load answers "no ad" through the listener. */
public final class KsLoadManager {
    public interface Listener {
        void onError(int code, String message);
    }

    public void loadInterstitialAd(KsScene scene, Listener listener) {
        listener.onError(-1, "no ad");
    }
}
