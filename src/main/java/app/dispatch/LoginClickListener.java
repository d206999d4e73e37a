/*
 * Click listener that forwards its LoginFragment and the clicked view to one of four static
 * LoginFragment handlers selected by kind.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.login.LoginFragment;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFragment host;
    public LoginClickListener(final LoginFragment host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        // 0 calls g, 1 calls b and 2 calls e. Every other value, including 3 and negatives, calls
        // c.
        switch (this.kind) {
            case 0:{
            LoginFragment.g(this.host, view);
            break;
        }
            case 1:{
            LoginFragment.b(this.host, view);
            break;
        }
            case 2:{
            LoginFragment.e(this.host, view);
            break;
        }
            default:{
            LoginFragment.c(this.host, view);
            break;
        }
        }
    }
}
