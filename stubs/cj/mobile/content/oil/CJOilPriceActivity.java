// Stand-in for the oil price page `content.oil.CJOilPriceActivity` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.content.oil;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cj.mobile.CJInterstitial;
import cj.mobile.CJRewardVideo;
import cj.mobile.oil.OilPrice;

import java.util.ArrayList;
import java.util.List;

/** The SDK's oil price page is not rebuilt: it holds what its listeners and callback use. */
public class CJOilPriceActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<OilPrice> oilPrices = new ArrayList<>();
    public Activity hostActivity;
    public CJInterstitial interstitialAd;
    public CJRewardVideo rewardAd;
    public Dialog loadingDialog;
    public View rewardTipView;
    public boolean showAfterLoad;

    public static void setShowAfterLoad(CJOilPriceActivity activity, boolean showAfterLoad) {
        activity.showAfterLoad = showAfterLoad;
    }
}
