/*
 * Loads a reward video through an SdkLoader for a CJRewardVideo. run gives the reward video a new
 * InterstitialManager and carries this task's priority to it as price. It reports the load, then
 * starts the SdkLoader with a RewardVideoSupListener that holds the manager, ids, listener and
 * callback.
 */
package cj.mobile.loader;

import android.content.Context;

import cj.mobile.CJRewardVideo;
import cj.mobile.adapter.InterstitialManager;
import cj.mobile.adapter.RewardVideoSupListener;
import cj.mobile.common.AdCallback;
import cj.mobile.common.AdStats;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.sup.SdkLoader;

public class RewardVideoSupLoader implements Runnable {
    public final CJRewardVideo rewardVideo;
    public final int priority;
    public final AdCallback callback;

    public RewardVideoSupLoader(CJRewardVideo rewardVideo, int priority, AdCallback callback) {
        this.rewardVideo = rewardVideo;
        this.priority = priority;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A new manager replaces any earlier one on each run, whereas InterstitialPrepareTask
        // creates one only when it is missing.
        rewardVideo.supManager = new InterstitialManager();
        InterstitialManager manager = rewardVideo.supManager;
        manager.price = priority;
        Context context = rewardVideo.context;
        String placementId = rewardVideo.placementId;
        String requestId = rewardVideo.requestId;
        CJRewardListener listener = rewardVideo.listener;
        AdStats.reportLoad("sup", "sup", requestId);
        (manager.loader = new SdkLoader()).setPrice(manager.price);
        manager.loader.load(context, placementId, requestId, new RewardVideoSupListener(manager, context, placementId, requestId, listener, callback));
    }
}
