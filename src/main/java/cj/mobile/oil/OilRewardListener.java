/*
 * Handles a rewarded video on the oil price screen. The ad is shown once loaded if the screen
 * requested it, and the loading dialog closes when the ad shows or fails. A granted reward hides
 * the reward tip view and is passed to the global reward listener when one is set.
 */
package cj.mobile.oil;

import android.view.View;
import android.widget.Toast;

import cj.mobile.content.oil.CJOilPriceActivity;
import cj.mobile.core.AdLog2;
import cj.mobile.listener.CJRewardListener;

public class OilRewardListener implements CJRewardListener {
    public final CJOilPriceActivity activity;

    public OilRewardListener(CJOilPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        if (activity.showAfterLoad) {
            // Clearing the flag first keeps a later load event from showing the ad again.
            CJOilPriceActivity.setShowAfterLoad(activity, false);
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
        if (AdLog2.rewardListener != null) {
            AdLog2.rewardListener.onReward(s);
        }
        activity.rewardTipView.setVisibility(View.GONE);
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

    }
}
