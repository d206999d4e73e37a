// Stand-in for the news details page `content.news.NewsDetailsActivity` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.content.news;

import android.app.Activity;

import cj.mobile.CJInterstitial;

/** The SDK's news page is not rebuilt: it holds what its listener uses. */
public class NewsDetailsActivity {
    public Activity hostActivity;
    public CJInterstitial interstitialAd;
}
