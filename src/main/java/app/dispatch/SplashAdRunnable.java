/*
 * Wraps one of five static actions on a held NMSplashAdImpl as a Runnable: codes 0 to 3 each pick
 * one action and any other value the fifth.
 */
package app.dispatch;

import com.seldenix.ssp.ad.impl.splash.NMSplashAdImpl;

/**
 * 通过 Lambda / 方法引用实现的函数式接口适配。
 */
public final class SplashAdRunnable implements Runnable {
    /**
     * Fixed at construction, so a given wrapper runs the same action every time it is executed.
     */
    public final int kind;
    public final NMSplashAdImpl impl;

    public SplashAdRunnable(NMSplashAdImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NMSplashAdImpl.T(impl);
                return;
            case 1:
                NMSplashAdImpl.X(impl);
                return;
            case 2:
                NMSplashAdImpl.O(impl);
                return;
            case 3:
                NMSplashAdImpl.W(impl);
                return;
            default:
                NMSplashAdImpl.S(impl);
                return;
        }
    }
}
