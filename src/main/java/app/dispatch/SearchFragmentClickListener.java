/*
 * Click listener holding a SearchFragment and a mode that picks its handler.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.home.SearchFragment;

public final class SearchFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchFragment fragment;

    public SearchFragmentClickListener(SearchFragment searchFragment, int i) {
        this.mode = i;
        this.fragment = searchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 routes to onBackClicked and any other value routes to onSearchClicked; each gets
        // the fragment and the clicked view.
        switch (this.mode) {
            case 0:
                SearchFragment.onBackClicked(this.fragment, view);
                return;
            default:
                SearchFragment.onSearchClicked(this.fragment, view);
                return;
        }
    }
}
