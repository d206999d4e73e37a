// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's splash controller
// `splash.SplashController`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.splash;

import com.gt.sdk.base.models.BaseAdUnit;

/**
 * Drives a shown splash ad and tells its listener about show, click and close. The stand-in has
 * no ad activity or events to watch, so it calls nothing.
 */
public final class SplashController {
    public SplashController(BaseAdUnit adUnit, SplashPresenter.SplashPresenterListener listener, String uuid) {
    }

    public void init(SplashController controller) {
    }

    public void stop(SplashController controller) {
    }
}
