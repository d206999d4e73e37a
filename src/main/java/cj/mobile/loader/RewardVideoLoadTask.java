/*
 * Runnable whose only work is to call onLoad on the CJRewardVideo's listener, which must be set
 * when it runs.
 */
package cj.mobile.loader;

import cj.mobile.CJRewardVideo;

public class RewardVideoLoadTask implements Runnable {
    public final CJRewardVideo rewardVideo;

    public RewardVideoLoadTask(CJRewardVideo rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    @Override
    public void run() {
        rewardVideo.listener.onLoad();
    }
}
