// Stand-in for the feed loader base `feed.FeedAdLoader` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.feed;

import android.app.Activity;

import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdLoadListener;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.manager.AdLoadManager;

import java.lang.ref.WeakReference;

/** Passes a loaded ad or a failure to the load listener; clicks are accepted, shows are not reported. */
public abstract class FeedAdLoader {
    protected final WeakReference<Activity> activityReference;
    protected final String requestTag;
    protected final String requestExtra;
    protected String thirdPosId = "";
    private final SAUnifiedFeedAdLoadListener loadListener;

    protected FeedAdLoader(WeakReference<Activity> activityReference, String requestTag, String requestExtra,
                           SAAllianceAdParams adParams, SAUnifiedFeedAdLoadListener loadListener, AdLoadManager manager) {
        this.activityReference = activityReference;
        this.requestTag = requestTag;
        this.requestExtra = requestExtra;
        this.loadListener = loadListener;
    }

    protected void notifyError(int code, String errorCode, String message) {
        if (loadListener != null) loadListener.onError(code, message);
    }

    protected void onAdLoaded(FeedAdImpl ad) {
        if (loadListener != null) loadListener.onLoad(ad);
    }

    protected boolean handleAdClick(Material material, SAAllianceAdData data, boolean fromUser) {
        return true;
    }

    protected void reportAdShow(String code, String message, SAAllianceAdData data) {
    }
}
