/*
 * A single click-listener class that stands in for fourteen click handlers of DetailFragment. Each
 * instance stores the fragment and a kind number, and onClick passes the fragment and the clicked
 * view to the matching static handler. The kind given when a listener is attached to a view
 * therefore decides what clicking that view does.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.home.DetailFragment;

public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailFragment fragment;

    /**
     * kind 0 maps to onFirstClick, 1 to onSecondClick and so on up to 12 for onThirteenthClick. 13
     * and every other value, negatives included, map to onFourteenthClick.
     */
    public DetailClickListener(DetailFragment detailFragment, int i) {
        this.kind = i;
        this.fragment = detailFragment;
    }

    @Override
    public final void onClick(View view) {
        // The handlers are static and receive the fragment explicitly, so each click acts on the
        // fragment stored in this instance.
        switch (this.kind) {
            case 0:
                DetailFragment.onFirstClick(this.fragment, view);
                return;
            case 1:
                DetailFragment.onSecondClick(this.fragment, view);
                return;
            case 2:
                DetailFragment.onThirdClick(this.fragment, view);
                return;
            case 3:
                DetailFragment.onFourthClick(this.fragment, view);
                return;
            case 4:
                DetailFragment.onFifthClick(this.fragment, view);
                return;
            case 5:
                DetailFragment.onSixthClick(this.fragment, view);
                return;
            case 6:
                DetailFragment.onSeventhClick(this.fragment, view);
                return;
            case 7:
                DetailFragment.onEighthClick(this.fragment, view);
                return;
            case 8:
                DetailFragment.onNinthClick(this.fragment, view);
                return;
            case 9:
                DetailFragment.onTenthClick(this.fragment, view);
                return;
            case 10:
                DetailFragment.onEleventhClick(this.fragment, view);
                return;
            case 11:
                DetailFragment.onTwelfthClick(this.fragment, view);
                return;
            case 12:
                DetailFragment.onThirteenthClick(this.fragment, view);
                return;
            default:
                DetailFragment.onFourteenthClick(this.fragment, view);
                return;
        }
    }
}
