/*
 * Click listener that passes a LoginViewModel, a LoginFragment and the clicked view, in that
 * order, to a static LoginFragment handler.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.login.LoginFragment;
import com.quaratec.app.ui.login.LoginViewModel;

public final class LoginViewClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginViewModel model;
    public final LoginFragment fragment;
    public LoginViewClickListener(final LoginViewModel model, final LoginFragment fragment, final int kind) {
        this.kind = kind;
        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // kind 0 calls h. Any other value calls i, so 1 and 4 act the same.
        switch (this.kind) {
            case 0:{
            LoginFragment.h(this.model, this.fragment, view);
            break;
        }
            default:{
            LoginFragment.i(this.model, this.fragment, view);
            break;
        }
        }
    }
}
