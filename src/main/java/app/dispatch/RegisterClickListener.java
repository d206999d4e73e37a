/*
 * One OnClickListener class behind several RegisterFragment controls. The kind passed at
 * construction picks the fragment handler, which receives the fragment and the clicked view.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.login.RegisterFragment;

public final class RegisterClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final RegisterFragment fragment;

    public RegisterClickListener(RegisterFragment registerFragment, int i) {
        kind = i;
        this.fragment = registerFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs onBackClick, 1 runs openPrivacyPolicy and 2 runs openUserAgreement. Any
        // other value, including 3 or negative values, runs onRegisterClick.
        switch (kind) {
            case 0:
                RegisterFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                RegisterFragment.openPrivacyPolicy(this.fragment, view);
                return;
            case 2:
                RegisterFragment.openUserAgreement(this.fragment, view);
                return;
            default:
                RegisterFragment.onRegisterClick(this.fragment, view);
                return;
        }
    }
}
