/*
 * Click listener for WalletFragment: kind 0 runs navigateBack and any other kind runs
 * openWithdraw, each receiving the fragment and the clicked view.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.mine.WalletFragment;

public final class WalletClickListener implements View.OnClickListener {
  public final int kind;
  public final WalletFragment fragment;

  public WalletClickListener(WalletFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        WalletFragment.navigateBack(fragment, view);
        return;
      default:
        WalletFragment.openWithdraw(fragment, view);
        return;
    }
  }
}
