/*
 * A single View.OnClickListener routes a click to one of thirteen handlers chosen by kind, passing
 * the stored target and the clicked view. The target is an untyped Object that is cast inside each
 * branch. A target that does not match its kind therefore compiles and only fails with
 * ClassCastException when the view is clicked.
 */
package app.dispatch;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.seldenix.ssp.ad.activity.AppInfoViewActivity;
import com.seldenix.ssp.ad.activity.AppInfoViewHelper;
import com.seldenix.ssp.ad.video.VideoAdView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.quaratec.app.ui.home.AdditiveDetailFragment;
import com.quaratec.app.ui.home.AdditiveShowFragment;
import com.quaratec.app.ui.login.PrivatePolicyFragment;
import com.quaratec.app.ui.login.VerifyPhoneNumFragment;
import com.quaratec.app.ui.mine.FeedbackFragment;
import com.quaratec.app.ui.mine.UseIntroduceFragment;

public final class ClickListenerDispatcher implements View.OnClickListener {
  public final int kind;
  public final Object target;

  /**
   * Target comes first and kind second. For example, new ClickListenerDispatcher(fragment, 5)
   * sends clicks to FeedbackFragment.onBackClick(fragment, view).
   */
  public ClickListenerDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        AdditiveDetailFragment.popBack((AdditiveDetailFragment) target, view);
        return;
      case 1:
        AdditiveShowFragment.onBackClick((AdditiveShowFragment) target, view);
        return;
      case 2:
        AppInfoViewActivity.onActivityViewClick((AppInfoViewActivity) target, view);
        return;
      case 3:
        // Unlike cases 2 and 4, this branch expects a plain View as its target, not an activity or
        // a helper.
        AppInfoViewActivity.onAnchorViewClick((View) target, view);
        return;
      case 4:
        AppInfoViewActivity.onHelperViewClick((AppInfoViewHelper) target, view);
        return;
      case 5:
        FeedbackFragment.onBackClick((FeedbackFragment) target, view);
        return;
      case 6:
        MaterialDatePicker.b((MaterialDatePicker) target, view);
        return;
      case 7:
        Navigation.a((NavDirections) target, view);
        return;
      case 8:
        PlayerControlView.c((PlayerControlView) target, view);
        return;
      case 9:
        PrivatePolicyFragment.onBackClick((PrivatePolicyFragment) target, view);
        return;
      case 10:
        UseIntroduceFragment.onBackClick((UseIntroduceFragment) target, view);
        return;
      case 11:
        VerifyPhoneNumFragment.onViewClick((VerifyPhoneNumFragment) target, view);
        return;
      // Kind 12 and any value outside 0 to 11, including negatives, land here and need a
      // VideoAdView target.
      default:
        VideoAdView.onViewClick((VideoAdView) target, view);
        return;
    }
  }
}
