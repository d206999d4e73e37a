/*
 * Runnable that, when run, calls SplashFragment$onCreateView$1.navigateToLogin with the stored
 * fragment for index 0, and navigateToVerifyCode for any other index.
 */
package com.quaratec.app.ui.login;

public final class SplashRunnable implements Runnable {
    public final int index;
    public final SplashFragment fragment;

    public SplashRunnable(SplashFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }


    @Override
    public final void run() {
        switch (index) {
            case 0:
                SplashFragment$onCreateView$1.navigateToLogin(fragment);
                return;
            default:
                SplashFragment$onCreateView$1.navigateToVerifyCode(fragment);
                return;
        }
    }
}
