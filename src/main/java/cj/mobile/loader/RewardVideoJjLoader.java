/*
 * Starts a JjSdk incentive ad request for one slot of a CJRewardVideo, subject to a daily cap. run
 * always replaces the slot's RewardVideoJjInfo in jjAds with a fresh one, then reports and logs
 * the load. It reads today's request count from shared preferences and compares it with
 * AdConfig.jjDailyLimit. Below the limit it queues a timeout and requests the ad with a
 * RewardVideoJjListener; at or above it, it logs, reports the error and calls callback.onError.
 */
package cj.mobile.loader;

import android.content.Context;
import android.os.Message;

import cj.mobile.CJRewardVideo;
import cj.mobile.adapter.RewardVideoJjInfo;
import cj.mobile.adapter.RewardVideoJjListener;
import cj.mobile.common.AdCallback;
import cj.mobile.common.AdConfig;
import cj.mobile.common.AdStats;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.log.AdLog;
import cj.mobile.util.StringUtil;

import com.jajepay.views.JjSdk;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RewardVideoJjLoader implements Runnable {
    public final CJRewardVideo rewardVideo;
    public final String slotId;
    public final int priority;
    public final AdCallback callback;

    public RewardVideoJjLoader(CJRewardVideo rewardVideo, String slotId, int priority, AdCallback callback) {
        this.rewardVideo = rewardVideo;
        this.slotId = slotId;
        this.priority = priority;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A new info replaces any earlier one on every run, so no state carries over between loads
        // of the same slot.
        rewardVideo.jjAds.put(slotId, new RewardVideoJjInfo());
        RewardVideoJjInfo info = rewardVideo.jjAds.get(slotId);
        info.extra = rewardVideo.extra;
        info.price = priority;
        Context context = rewardVideo.context;
        String placementId = rewardVideo.placementId;
        String requestId = rewardVideo.requestId;
        CJRewardListener listener = rewardVideo.listener;
        // The load is reported before the limit check, so a refused request is reported both as a
        // load and as an error.
        AdStats.reportLoad(info.platform, slotId, requestId);
        StringUtil.logJoined(new StringBuilder(), info.platform, "-", slotId, "reward-load");
        // Number of requests made today, kept per day in shared preferences
        int count;
        // Without a context the count is 0, so the request goes ahead unless the limit is 0 or
        // less.
        if (context == null) {
            count = 0;
        } else {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // The key is "jj" followed by the date in yyyy-MM-dd form for the default time zone,
            // so each new day starts from 0. The preferences file is "cj_sp" followed by the
            // package name.
            String countKey = StringUtil.builder("jj").append(format.format(new Date())).toString();
            count = context.getSharedPreferences(StringUtil.builder("cj_sp").append(context.getPackageName()).toString(), Context.MODE_PRIVATE).getInt(countKey, 0);
        }
        // For example, with a limit of 5, counts 0 to 4 go ahead and a count of 5 or more is
        // refused.
        if (count >= AdConfig.jjDailyLimit) {
            AdLog.print("reward",
                    info.platform + "\u6bcf\u65e5\u6700\u591a\u8c03\u7528" + AdConfig.jjDailyLimit
                    + "\u6b21\u8be5\u4e0a\u6e38\u5e7f\u544a");
            AdStats.reportError(info.platform, slotId, requestId, StringUtil.builder("maxCount=").append(AdConfig.jjDailyLimit).toString());
            // On this path the callback must be non-null.
            callback.onError(info.platform, slotId);
        } else {
            info.callback = callback;
            info.requestId = requestId;
            info.adType = "reward";
            // Load timeout if the platform does not answer in time
            Message message = StringUtil.newMessage(false, info.state, slotId);
            message.obj = slotId;
            info.handler.sendMessageDelayed(message, 3000L);
            JjSdk.requestIncentiveAd(slotId, new RewardVideoJjListener(info, slotId, requestId, callback, context, placementId, listener));
        }
    }
}
