/*
 * Click listener that routes each click to one of seven static handlers on a ScanFragment, chosen
 * by the mode set at construction.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.home.ScanFragment;

public final class ScanFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final ScanFragment fragment;

    public ScanFragmentClickListener(ScanFragment scanFragment, int i) {
        this.mode = i;
        this.fragment = scanFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Modes 0 to 5 each map to one handler. Mode 6 or any other value, including negatives,
        // falls through to selectScanTab. Every handler receives the fragment and the clicked
        // view.
        switch (this.mode) {
            case 0:
                ScanFragment.onGalleryClick(this.fragment, view);
                return;
            case 1:
                ScanFragment.onMineClick(this.fragment, view);
                return;
            case 2:
                ScanFragment.onHistoryClick(this.fragment, view);
                return;
            case 3:
                ScanFragment.toggleTorch(this.fragment, view);
                return;
            case 4:
                ScanFragment.onSearchClick(this.fragment, view);
                return;
            case 5:
                ScanFragment.onAdditiveTabClick(this.fragment, view);
                return;
            default:
                ScanFragment.selectScanTab(this.fragment, view);
                return;
        }
    }
}
