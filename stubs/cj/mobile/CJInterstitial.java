// Stand-in for the closed CJ ad SDK (cj.mobile), which is not served: a plain stand-in that lets the
// app run. Every load answers "no ad" through the listener's error callback.
package cj.mobile;

import android.app.Activity;
import android.content.Context;

import cj.mobile.adapter.InterstitialBiddingAd;
import cj.mobile.adapter.InterstitialGdtInfo;
import cj.mobile.adapter.InterstitialKsInfo;
import cj.mobile.adapter.InterstitialManager;
import cj.mobile.adapter.InterstitialQmInfo;
import cj.mobile.adapter.InterstitialWindInfo;
import cj.mobile.listener.CJInterstitialListener;

import java.util.HashMap;
import java.util.Map;

public class CJInterstitial {
    // The load state that the SDK's network loaders (cj.mobile.loader) read and fill in, per slot.
    public final Map<String, InterstitialGdtInfo> gdtAds = new HashMap<>();
    public final Map<String, InterstitialKsInfo> ksAds = new HashMap<>();
    public final Map<String, InterstitialWindInfo> sigAds = new HashMap<>();
    public final Map<String, InterstitialQmInfo> qmAds = new HashMap<>();
    public final Map<String, InterstitialBiddingAd> biddingAds = new HashMap<>();
    public InterstitialManager supManager;
    public Context context;
    public String placementId;
    public String requestId;
    public String extra;
    public Object adOptions;
    public CJInterstitialListener listener;

    public void setIsVideoSound(boolean sound) {
    }

    public void loadAd(Activity activity, String positionId, CJInterstitialListener listener) {
        if (listener != null) listener.onError(NoAd.CODE, NoAd.MESSAGE);
    }

    public void showAd(Activity activity) {
    }
}
