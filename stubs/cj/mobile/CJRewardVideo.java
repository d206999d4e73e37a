// Stand-in for the closed CJ ad SDK (cj.mobile), which is not served: a plain stand-in that lets the
// app run. Every load answers "no ad" through the listener's error callback.
package cj.mobile;

import android.app.Activity;
import android.content.Context;

import cj.mobile.adapter.InterstitialManager;
import cj.mobile.adapter.RewardVideoJjInfo;
import cj.mobile.listener.CJRewardListener;

import java.util.HashMap;
import java.util.Map;

public class CJRewardVideo {
    // The load state that the SDK's network loaders (cj.mobile.loader) read and fill in, per slot.
    public final Map<String, RewardVideoJjInfo> jjAds = new HashMap<>();
    public InterstitialManager supManager;
    public Context context;
    public String placementId;
    public String requestId;
    public String extra;
    public CJRewardListener listener;

    public CJRewardVideo setIsVideoSound(boolean sound) {
        return this;
    }

    public CJRewardVideo setMainActivity(Activity activity) {
        return this;
    }

    public CJRewardVideo setIsPreLoad(boolean preLoad) {
        return this;
    }

    public CJRewardVideo setListener(CJRewardListener listener) {
        this.listener = listener;
        return this;
    }

    public void loadAd(String positionId) {
        if (listener != null) listener.onError(NoAd.CODE, NoAd.MESSAGE);
    }

    public void showAd(Activity activity) {
    }
}
