/*
 * Routes a button click to one of six static handlers picked by an index fixed at construction,
 * passing on the stored fragment and the clicked view. Even indices go to a cancel handler and odd
 * ones to an OK handler, in pairs 0-1, 2-3 and 4-5.
 */
package com.quaratec.app.ui.home;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {
    public final int index;
    public final DetailFragment fragment;

    public DetailClickListener(DetailFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        // Indices above 4 and negative ones all fall to the default branch, so any value other
        // than 0 to 4 calls DetailFragment$initLayout$9$1.onOkClick.
        switch (index) {
            case 0:
                DetailFragment$initLayout$10$1$1.onCancelClick(fragment, v);
                return;
            case 1:
                DetailFragment$initLayout$10$1$1.onOkClick(fragment, v);
                return;
            case 2:
                DetailFragment$initLayout$8$1.onCancelClick(fragment, v);
                return;
            case 3:
                DetailFragment$initLayout$8$1.onOkClick(fragment, v);
                return;
            case 4:
                DetailFragment$initLayout$9$1.onCancelClick(fragment, v);
                return;
            default:
                DetailFragment$initLayout$9$1.onOkClick(fragment, v);
                return;
        }
    }
}
