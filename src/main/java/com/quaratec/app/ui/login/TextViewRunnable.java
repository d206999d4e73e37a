/*
 * Runnable that passes its stored TextView to one of six resetVerifyCodeLabel helpers, chosen by
 * an index fixed at construction.
 */
package com.quaratec.app.ui.login;

import android.widget.TextView;

public final class TextViewRunnable implements Runnable {
    public final int index;
    public final TextView view;

    public TextViewRunnable(TextView view, int index) {
        this.index = index;
        this.view = view;
    }


    @Override
    public final void run() {
        // Indices pair up per fragment: 0 and 1 reach ForgotPasswordFragment helpers, 2 and 3
        // RegisterFragment helpers, and 4 and every other value VerifyPhoneNumFragment helpers. In
        // each pair the second index uses the helper class whose name ends in one more $1.
        switch (index) {
            case 0:
                ForgotPasswordFragment$initListener$2$1$1.resetVerifyCodeLabel(view);
                return;
            case 1:
                ForgotPasswordFragment$initListener$2$1$1$1.resetVerifyCodeLabel(view);
                return;
            case 2:
                RegisterFragment$initListener$2$1$1.resetVerifyCodeLabel(view);
                return;
            case 3:
                RegisterFragment$initListener$2$1$1$1.resetVerifyCodeLabel(view);
                return;
            case 4:
                VerifyPhoneNumFragment$initListener$3$1$1.resetVerifyCodeLabel(view);
                return;
            default:
                VerifyPhoneNumFragment$initListener$3$1$1$1.resetVerifyCodeLabel(view);
                return;
        }
    }
}
