/*
 * Dispatches a click to ScanFragment.onCancelScanDialog when the index is 0 and to
 * ScanFragment.onConfirmScanAd for every other index, passing the stored fragment and the view.
 */
package com.quaratec.app.ui.home;

import android.view.View;

public final class ScanClickListener implements View.OnClickListener {
    public final int index;
    public final ScanFragment fragment;

    public ScanClickListener(ScanFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                ScanFragment.onCancelScanDialog(fragment, v);
                return;
            default:
                ScanFragment.onConfirmScanAd(fragment, v);
                return;
        }
    }
}
