/*
 * One listener class serves seven click handlers of an NMRewardVideoActivity. Each instance holds
 * the activity and a case number fixed at construction, and onClick passes the activity and the
 * clicked view to the static method that number selects.
 */
package app.dispatch;

import android.view.View;

import com.seldenix.ssp.ad.activity.NMRewardVideoActivity;

/** Forwards a click to one of the NMRewardVideoActivity handlers, chosen by caseIndex. */
public final class RewardVideoClickListener implements View.OnClickListener {

    public final NMRewardVideoActivity activity;
    public final int caseIndex;

    public RewardVideoClickListener(NMRewardVideoActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cases 0 to 5 map to b, I, J, K, M and c; 6 and any other value reach L.
        switch (caseIndex) {
            case 0:
                NMRewardVideoActivity.b(activity, view);
            break;
            case 1:
                NMRewardVideoActivity.I(activity, view);
            break;
            case 2:
                NMRewardVideoActivity.J(activity, view);
            break;
            case 3:
                NMRewardVideoActivity.K(activity, view);
            break;
            case 4:
                NMRewardVideoActivity.M(activity, view);
            break;
            case 5:
                NMRewardVideoActivity.c(activity, view);
            break;
            default:
                NMRewardVideoActivity.L(activity, view);
            break;
        }
    }
}
