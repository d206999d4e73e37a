// Stand-in for the SDK entry `views.JjSdk` of the closed Jajepay ad SDK (com.jajepay), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.jajepay.views;

/** Every request answers "no ad" through the listener. */
public final class JjSdk {
    public interface Listener {
        void onError(int code, String message);
    }

    private JjSdk() {
    }

    public static void requestIncentiveAd(String adId, Listener listener) {
        listener.onError(-1, "no ad");
    }
}
