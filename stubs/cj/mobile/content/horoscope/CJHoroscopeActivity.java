// Stand-in for the horoscope page `content.horoscope.CJHoroscopeActivity` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.content.horoscope;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import cj.mobile.CJBanner;
import cj.mobile.CJInterstitial;
import cj.mobile.CJRewardVideo;

/** The SDK's horoscope page is not rebuilt: it holds what its listeners use. */
public class CJHoroscopeActivity {
    public Activity hostActivity;
    public CJBanner bannerAd;
    public ViewGroup bannerContainer;
    public CJInterstitial interstitialAd;
    public CJRewardVideo rewardAd;
    public Dialog loadingDialog;
    public boolean showAfterLoad;
    public boolean rewarded;

    public static void setShowAfterLoad(CJHoroscopeActivity activity, boolean showAfterLoad) {
        activity.showAfterLoad = showAfterLoad;
    }

    public static void setRewarded(CJHoroscopeActivity activity, boolean rewarded) {
        activity.rewarded = rewarded;
    }

    /** The details page is not in this build. */
    public void openDetails(String key, int index) {
    }
}
