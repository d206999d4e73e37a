/*
 * One OnClickListener class behind several ForgotPasswordFragment controls. The kind given at
 * construction decides which fragment handler runs, and the fragment and the clicked view pass
 * straight through to it.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.login.ForgotPasswordFragment;

public final class ForgotPasswordClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(ForgotPasswordFragment forgotPasswordFragment, int i) {
        kind = i;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs onBackClick, 1 runs openPrivacyPolicy and 2 runs openUserAgreement. Every
        // other value, not only 3, goes to onLoginClick.
        switch (kind) {
            case 0:
                ForgotPasswordFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                ForgotPasswordFragment.openPrivacyPolicy(this.fragment, view);
                return;
            case 2:
                ForgotPasswordFragment.openUserAgreement(this.fragment, view);
                return;
            default:
                ForgotPasswordFragment.onLoginClick(this.fragment, view);
                return;
        }
    }
}
