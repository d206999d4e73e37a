// Stand-in for the news list page `content.news.NewsTypeFragment` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.content.news;

import androidx.recyclerview.widget.RecyclerView;

import cj.mobile.news.NewsItem;

import java.util.ArrayList;
import java.util.List;

/** The SDK's news list is not rebuilt: it holds what its ad listener uses; no further ads load. */
public class NewsTypeFragment {
    public final List<NewsItem> items = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;
    public int adPosition;
    public int adInterval;

    public static void loadExpressAd(NewsTypeFragment fragment) {
    }
}
