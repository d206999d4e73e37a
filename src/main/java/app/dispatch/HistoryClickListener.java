/*
 * One listener class serves five click handlers of a HistoryFragment. Each instance stores the
 * fragment and a case number, and onClick forwards the fragment and the clicked view to the
 * matching static handler.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.mine.HistoryFragment;

/** Forwards a click to one of the HistoryFragment handlers, chosen by caseIndex. */
public final class HistoryClickListener implements View.OnClickListener {

    public final HistoryFragment fragment;
    public final int caseIndex;

    public HistoryClickListener(HistoryFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Cases 0 to 3 have their own handler; 4 and any other value, negative included, go to
        // onFifthViewClick.
        switch (caseIndex) {
            case 0:
                HistoryFragment.onFirstViewClick(fragment, view);
            break;
            case 1:
                HistoryFragment.onSecondViewClick(fragment, view);
            break;
            case 2:
                HistoryFragment.onThirdViewClick(fragment, view);
            break;
            case 3:
                HistoryFragment.onFourthViewClick(fragment, view);
            break;
            default:
                HistoryFragment.onFifthViewClick(fragment, view);
            break;
        }
    }
}
