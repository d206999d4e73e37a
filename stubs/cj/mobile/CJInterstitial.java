// Stand-in for the closed CJ ad SDK (cj.mobile), which is not served: a plain stand-in that lets the
// app run. Every load answers "no ad" through the listener's error callback.
package cj.mobile;

import android.app.Activity;

import cj.mobile.listener.CJInterstitialListener;

public class CJInterstitial {
    public void setIsVideoSound(boolean sound) {
    }

    public void loadAd(Activity activity, String positionId, CJInterstitialListener listener) {
        if (listener != null) listener.onError(NoAd.CODE, NoAd.MESSAGE);
    }

    public void showAd(Activity activity) {
    }
}
