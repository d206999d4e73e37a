/*
 * Click listener for MineFragment that maps kind to one of eleven screen actions, passing the
 * fragment and the clicked view to the matching static handler.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.mine.MineFragment;

public final class MineClickListener implements View.OnClickListener {
  public final int kind;
  public final MineFragment fragment;

  /**
   * Fragment comes first and kind second. For example, new MineClickListener(fragment, 4) runs
   * onLogoutClick on each click.
   */
  public MineClickListener(MineFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        MineFragment.onUseDescClick(fragment, view);
        return;
      case 1:
        MineFragment.onFeedbackClick(fragment, view);
        return;
      case 2:
        MineFragment.onVersionClick(fragment, view);
        return;
      case 3:
        MineFragment.onBackClick(fragment, view);
        return;
      case 4:
        MineFragment.onLogoutClick(fragment, view);
        return;
      case 5:
        MineFragment.onAvatarClick(fragment, view);
        return;
      case 6:
        MineFragment.onWalletClick(fragment, view);
        return;
      case 7:
        MineFragment.onCollectClick(fragment, view);
        return;
      case 8:
        MineFragment.onHistoryClick(fragment, view);
        return;
      case 9:
        MineFragment.onUserPolicyClick(fragment, view);
        return;
      // Kind 10 and any unlisted value, such as 11 or -1, open the privacy policy, so a wrong kind
      // fails quietly instead of throwing.
      default:
        MineFragment.onPrivacyPolicyClick(fragment, view);
        return;
    }
  }
}
