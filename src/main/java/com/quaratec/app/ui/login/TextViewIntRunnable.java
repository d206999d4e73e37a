/*
 * Runnable holding a TextView and an int that, when run, passes both to a showCountdown helper
 * picked by index: 0 selects ForgotPasswordFragment's, 1 RegisterFragment's, and any other value
 * VerifyPhoneNumFragment's.
 */
package com.quaratec.app.ui.login;

import android.widget.TextView;

public final class TextViewIntRunnable implements Runnable {
    public final int index;
    public final TextView view;

    /**
     * Passed unchanged as the second argument to whichever showCountdown runs; nothing else here
     * reads it.
     */
    public final int extra;

    public TextViewIntRunnable(TextView view, int extra,int index) {
        this.index = index;
        this.view = view;
        this.extra = extra;
    }


    @Override
    public final void run() {
        switch (index) {
            case 0:
                ForgotPasswordFragment$initListener$2$1$1$1.showCountdown(view,extra);
                return;
            case 1:
                RegisterFragment$initListener$2$1$1$1.showCountdown(view,extra);
                return;
            default:
                VerifyPhoneNumFragment$initListener$3$1$1$1.showCountdown(view,extra);
                return;
        }
    }
}
