/*
 * Base feed ad that holds the display data the loader fills in and the views and listener the host
 * passes to bindAdToView. The getters only return stored fields. bindAdToView only records its
 * arguments; the loader later reads them back to attach click and attach-state listeners.
 */
package com.seldenix.ssp.ad.feed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAd;
import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdInteractionListener;
import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdVideoListener;
import com.seldenix.ssp.ad.q.AbstractPlatformAd;

import java.util.List;

public abstract class FeedAdBase extends AbstractPlatformAd implements SAUnifiedFeedAd {
    List<View> clickViews;
    Bitmap adLogo;
    String title;
    String description;
    List<String> imageList;
    /**
     * Set by the loader to 10, 20 or 40 from the material's tempid and whether a video URL is
     * present.
     */
    int feedAdMode;
    /**
     * Set by the loader from the material's ldptype: 0 gives 3, 1 gives 4, and any other value
     * gives -1.
     */
    int interactionType;
    ViewGroup container;
    /**
     * Null until bindAdToView runs; the click and attach listeners check it before posting any
     * host callback.
     */
    SAUnifiedFeedAdInteractionListener interactionListener;

    private SAUnifiedFeedAdVideoListener videoListener;

    @Override
    public Bitmap getAdLogo() {
        return adLogo;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getFeedAdInteractionType() {
        return interactionType;
    }


    @Override
    public int getFeedAdMode() {
        return feedAdMode;
    }

    @Override
    public List<String> getImageList() {
        return imageList;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setUnifiedFeedAdVideoListener(SAUnifiedFeedAdVideoListener saUnifiedExpressVideoListener) {
        this.videoListener = saUnifiedExpressVideoListener;
    }

    @Override
    public void bindAdToView(ViewGroup container, List<View> clickViews, SAUnifiedFeedAdInteractionListener listener) {
        this.container = container;
        this.clickViews = clickViews;
        this.interactionListener = listener;
    }

    @Override
    public void resume() {

    }
}
