// Stand-in for the feed ad interface `api.unifiedfeed.SAUnifiedFeedAd` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.api.unifiedfeed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface SAUnifiedFeedAd {
    Bitmap getAdLogo();

    String getDescription();

    int getFeedAdInteractionType();

    int getFeedAdMode();

    List<String> getImageList();

    String getTitle();

    void setUnifiedFeedAdVideoListener(SAUnifiedFeedAdVideoListener listener);

    void bindAdToView(ViewGroup container, List<View> clickViews, SAUnifiedFeedAdInteractionListener listener);

    void resume();
}
