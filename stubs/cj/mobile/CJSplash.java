// Stand-in for the closed CJ ad SDK (cj.mobile), which is not served: a plain stand-in that lets the
// app run. Every load answers "no ad" through the listener's error callback.
package cj.mobile;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import cj.mobile.adapter.SplashAtInfo;
import cj.mobile.adapter.SplashInfo;
import cj.mobile.adapter.SplashJyInfo;
import cj.mobile.adapter.SplashOctopusInfo;
import cj.mobile.listener.CJSplashListener;

import java.util.HashMap;
import java.util.Map;

public class CJSplash {
    // The load state that the SDK's network loaders (cj.mobile.loader) read and fill in, per slot.
    public final Map<String, SplashInfo> syAds = new HashMap<>();
    public final Map<String, SplashAtInfo> tkAds = new HashMap<>();
    public final Map<String, SplashJyInfo> jyAds = new HashMap<>();
    public final Map<String, SplashOctopusInfo> zyAds = new HashMap<>();
    public Context context;
    public String placementId;
    public String requestId;
    public String extra;
    public int width;
    public int height;
    public CJSplashListener listener;

    public void loadAd(Activity activity, String positionId, int width, int height, CJSplashListener listener) {
        if (listener != null) listener.onError(NoAd.CODE, NoAd.MESSAGE);
    }

    public void showAd(Activity activity, ViewGroup container) {
    }

    public void destroy() {
    }
}
