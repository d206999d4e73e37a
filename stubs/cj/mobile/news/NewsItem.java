// Stand-in for the news list row `news.NewsItem` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.news;

import android.view.View;

public class NewsItem {
    public final View adView;

    public NewsItem(View adView) {
        this.adView = adView;
    }
}
