/*
 * Routes view clicks to one of five static click handlers on a held NMSplashAdImpl, passing the
 * clicked view along. Codes 0 to 3 pick distinct handlers and every other value the fifth.
 */
package app.dispatch;

import android.view.View;

import com.seldenix.ssp.ad.impl.splash.NMSplashAdImpl;

/**
 * 通过 Lambda / 方法引用实现的函数式接口适配。
 */
public final class SplashClickListener implements View.OnClickListener {
    public final int kind;
    public final NMSplashAdImpl impl;

    public SplashClickListener(NMSplashAdImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The clicked view reaches the handler unchanged, so one listener can serve
                // several views and the handler still receives the one that fired.
                NMSplashAdImpl.C(impl, view);
                return;
            case 1:
                NMSplashAdImpl.P(impl, view);
                return;
            case 2:
                NMSplashAdImpl.A(impl, view);
                return;
            case 3:
                NMSplashAdImpl.B(impl, view);
                return;
            default:
                NMSplashAdImpl.Q(impl, view);
                return;
        }
    }
}
