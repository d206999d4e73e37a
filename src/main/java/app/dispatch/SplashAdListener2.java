/*
 * One object serves as both the landing-page listener and the shake listener of a splash ad. Each
 * callback is forwarded to a static method of NMSplashAdImpl with the stored ad.
 */
package app.dispatch;

import com.seldenix.ssp.ad.api.LandPageListener;
import com.seldenix.ssp.ad.impl.splash.NMSplashAdImpl;

public final class SplashAdListener2 implements LandPageListener, com.seldenix.ssp.ad.progress.ShakeDecorator.ShakeListener {
    /**
     * The single ad both callbacks act on.
     */
    public final NMSplashAdImpl splashAd;

    public SplashAdListener2(NMSplashAdImpl nMSplashAdImpl) {
        this.splashAd = nMSplashAdImpl;
    }

    @Override
    public void onPageCLose() {
        NMSplashAdImpl.V(this.splashAd);
    }

    @Override
    public void onShake() {
        NMSplashAdImpl.N(this.splashAd);
    }
}
