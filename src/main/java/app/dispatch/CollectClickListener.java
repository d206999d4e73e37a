/*
 * Sends a click on a collection screen control to one of four static CollectFragment handlers:
 * back, search, manage or cancel. Each handler gets the fragment and the clicked view, and the
 * mode given at construction picks which one runs.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.mine.CollectFragment;

/** Click listener for collection fragment controls. */
public final class CollectClickListener implements View.OnClickListener {

    public final int mode;
    public final CollectFragment fragment;

    public CollectClickListener(CollectFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                CollectFragment.onBackClick(fragment, view);
                break;
            case 1:
                CollectFragment.onSearchClick(fragment, view);
                break;
            case 2:
                CollectFragment.onManageClick(fragment, view);
                break;
            // Modes outside 0 to 2 all run the cancel handler.
            default:
                CollectFragment.onCancelClick(fragment, view);
                break;
        }
    }
}
