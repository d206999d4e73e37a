/*
 * Routes clicks on views inside IntroduceFragment to one of two static handlers on that fragment,
 * chosen by a selector fixed at construction.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.home.IntroduceFragment;

public final class IntroduceClickListener implements View.OnClickListener {
    public final int kind;
    public final IntroduceFragment fragment;

    public IntroduceClickListener(IntroduceFragment introduceFragment, int i) {
        this.kind = i;
        this.fragment = introduceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 calls onLogoutClick. Every other value, not just 1, calls onPermissionClick.
        switch (this.kind) {
            case 0:
                IntroduceFragment.onLogoutClick(this.fragment, view);
                return;
            default:
                IntroduceFragment.onPermissionClick(this.fragment, view);
                return;
        }
    }
}
