/*
 * Captures an AdditiveDetailFragment and a selector so one of three fragment actions can run later
 * as a Runnable. Selector 0 calls AdditiveDetailFragment.roundGradeBackground, 1 calls
 * startPlayer, and any other value calls restorePlayback; the last two are static methods on
 * AdditiveDetailFragment$initData$1.
 */
package app.dispatch;

import com.quaratec.app.ui.home.AdditiveDetailFragment;
import com.quaratec.app.ui.home.AdditiveDetailFragment$initData$1;

// 按 selector 在 fragment 上执行对应的动作
public final class FragmentActionRunnable implements Runnable {

    public final AdditiveDetailFragment fragment;

    public final int selector;

    /**
     * The fragment is held strongly, so a pending instance keeps it reachable until the runnable
     * itself is dropped.
     */
    public FragmentActionRunnable(AdditiveDetailFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                AdditiveDetailFragment.roundGradeBackground(fragment);
                break;
            case 1:
                AdditiveDetailFragment$initData$1.startPlayer(fragment);
                break;
            default:
                AdditiveDetailFragment$initData$1.restorePlayback(fragment);
                break;
        }
    }
}
