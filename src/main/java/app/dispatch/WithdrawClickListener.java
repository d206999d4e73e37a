/*
 * Routes a click on a withdraw screen control to one of two static WithdrawFragment handlers,
 * picked by the construction mode. The chosen handler gets the fragment and the clicked view.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.mine.WithdrawFragment;

/** Click listener for withdraw fragment controls. */
public final class WithdrawClickListener implements View.OnClickListener {

    public final int mode;
    public final WithdrawFragment fragment;

    public WithdrawClickListener(WithdrawFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                WithdrawFragment.onCurrentAllClick(fragment, view);
                break;
            // Every mode except 0 runs the image-choosing handler.
            default:
                WithdrawFragment.onChoseImageClick(fragment, view);
                break;
        }
    }
}
