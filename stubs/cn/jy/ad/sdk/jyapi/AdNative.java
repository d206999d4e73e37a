// Stand-in for the ad loader of `sdk.jyapi` of the closed JY ad SDK (cn.jy.ad.sdk), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cn.jy.ad.sdk.jyapi;

import cn.jy.ad.sdk.model.AdCode;

/** Every load answers "no ad" through the listener. */
public final class AdNative {
    public interface Listener {
        void onError(int code, String message);
    }

    public void loadSplashAd(AdCode code, Listener listener) {
        listener.onError(-1, "no ad");
    }
}
