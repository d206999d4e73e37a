/*
 * Click listener bound to one WalletFragment record. Amount and count are fixed when the listener
 * is built, and a click passes them with the view to selectRecordRed for kind 0 or to
 * selectRecordTake for any other kind.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.mine.WalletFragment;

public final class WalletAmountClickListener implements View.OnClickListener {
  public final int kind;
  public final WalletFragment fragment;
  public final int amount;
  public final int count;

  /**
   * For example, new WalletAmountClickListener(f, 50, 2, 1) calls selectRecordTake(f, 50, 2, view)
   * on each click.
   */
  public WalletAmountClickListener(WalletFragment fragment, int amount, int count, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.amount = amount;
    this.count = count;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        int amount = this.amount;
        int count = this.count;
        WalletFragment.selectRecordRed(fragment, amount, count, view);
        return;
      }
      default: {
        int amount = this.amount;
        int count = this.count;
        WalletFragment.selectRecordTake(fragment, amount, count, view);
        return;
      }
    }
  }
}
