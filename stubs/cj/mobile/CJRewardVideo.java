// Stand-in for the closed CJ ad SDK (cj.mobile), which is not served: a plain stand-in that lets the
// app run. Every load answers "no ad" through the listener's error callback.
package cj.mobile;

import android.app.Activity;

import cj.mobile.listener.CJRewardListener;

public class CJRewardVideo {
    private CJRewardListener listener;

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
