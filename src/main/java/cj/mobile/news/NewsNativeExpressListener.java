/*
 * Places native express ads into a news fragment's list at a fixed interval and removes them when
 * they are closed. Each loaded ad goes adInterval rows after the fragment's adPosition. While
 * enough rows remain, the next ad is requested, so ads chain one load at a time down the list.
 */
package cj.mobile.news;

import android.view.View;

import cj.mobile.content.news.NewsTypeFragment;
import cj.mobile.listener.CJNativeExpressListener;

public class NewsNativeExpressListener implements CJNativeExpressListener {
    public final NewsTypeFragment fragment;

    public NewsNativeExpressListener(NewsTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadSuccess(View view) {
        // Append at the end when the list is too short for the next ad slot
        if (fragment.adPosition + fragment.adInterval > fragment.items.size()) {
            fragment.items.add(new NewsItem(view));
            fragment.adapter.notifyItemInserted(fragment.items.size() - 1);
        } else {
            // Example: with adPosition 3, adInterval 5 and 20 rows, the ad goes in at 8 and the
            // list grows to 21; since 8 + 5 + 1 = 14 < 21, the position moves to 9 and another ad
            // loads.
            int adPosition = fragment.adPosition + fragment.adInterval;
            fragment.items.add(adPosition, new NewsItem(view));
            // Every row from the insertion point moves down one, so the insertion is reported.
            fragment.adapter.notifyItemInserted(adPosition);
            if (adPosition + fragment.adInterval + 1 < fragment.items.size()) {
                fragment.adPosition = adPosition + 1;
                NewsTypeFragment.loadExpressAd(fragment);
            }
        }
    }

    @Override
    public void onShow(View view) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onError(String error, String message) {

    }

    @Override
    public void onClose(View view) {
        // Rows are matched by identity with the closed ad view, and each removed index is reported
        // to the adapter.
        for (int i = 0; i < fragment.items.size(); i++) {
            if (fragment.items.get(i).adView == view) {
                fragment.items.remove(i);
                fragment.adapter.notifyItemRemoved(i);
            }
        }
    }
}
