/*
 * Drives a rewarded video that gates a horoscope details page. The ad is shown once loaded if the
 * screen asked for it, and the reward marks the screen as rewarded. Closing the ad opens the
 * details for the key and index captured at construction, but only if that reward arrived. The
 * loading dialog is dismissed when the ad shows or when it fails.
 */
package cj.mobile.horoscope;

import android.widget.Toast;

import cj.mobile.content.horoscope.CJHoroscopeActivity;
import cj.mobile.core.AdLog2;
import cj.mobile.listener.CJRewardListener;

public class HoroscopeRewardListener implements CJRewardListener {
    public final CJHoroscopeActivity activity;
    public final String key;
    public final int index;

    public HoroscopeRewardListener(CJHoroscopeActivity activity, String key, int index) {
        this.activity = activity;
        this.key = key;
        this.index = index;
    }

    @Override
    public void onLoad() {
        if (activity.showAfterLoad) {
            // The flag is cleared before showing, so a later load event does not show the ad a
            // second time.
            CJHoroscopeActivity.setShowAfterLoad(activity, false);
            activity.rewardAd.showAd(activity.hostActivity);
        }
    }

    @Override
    public void onShow() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoEnd() {

    }

    @Override
    public void onReward(String s) {
        CJHoroscopeActivity.setRewarded(activity, true);
        // The reward string is also forwarded to the global listener when one is registered.
        if (AdLog2.rewardListener != null) {
            AdLog2.rewardListener.onReward(s);
        }
    }

    @Override
    public void onError(String s, String s1) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.hostActivity, "请稍后再试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick() {

    }

    @Override
    public void onClose() {
        // If onReward never ran, closing opens nothing.
        if (activity.rewarded) {
            activity.openDetails(key, index);
        }
    }
}
