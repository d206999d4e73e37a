// Stand-in for the feed ad load listener `api.unifiedfeed.SAUnifiedFeedAdLoadListener` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.api.unifiedfeed;

/** Told by the feed loader how a load ended. */
public interface SAUnifiedFeedAdLoadListener {
    void onLoad(SAUnifiedFeedAd ad);

    void onError(int code, String message);
}
