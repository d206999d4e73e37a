/*
 * Shows the news details interstitial on the host activity as soon as it loads; every other ad
 * event is ignored.
 */
package cj.mobile.news;

import cj.mobile.content.news.NewsDetailsActivity;
import cj.mobile.listener.CJInterstitialListener;

public class NewsInterstitialListener implements CJInterstitialListener {
    public final NewsDetailsActivity activity;

    public NewsInterstitialListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        activity.interstitialAd.showAd(activity.hostActivity);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onError(String error, String message) {

    }

    @Override
    public void onClick() {

    }

    @Override
    public void onClose() {

    }
}
