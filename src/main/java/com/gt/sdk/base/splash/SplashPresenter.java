/*
 * Connects a splash ad unit's lifecycle to a SplashController. onInit reads the unit's config as a
 * SplashConfig and builds and initialises a controller, and onDestroy stops that controller and
 * drops it.
 */
package com.gt.sdk.base.splash;

import android.content.Context;
import android.os.Bundle;

import com.gt.sdk.base.event.BasePresenter;
import com.gt.sdk.base.event.DownloadEvents;
import com.gt.sdk.base.models.BaseAdUnit;

public class SplashPresenter extends BasePresenter {
    private final DownloadEvents.AdListener listener;

    public interface SplashPresenterListener extends DownloadEvents.AdListener, DownloadEvents.InteractionListener {
    }

    public SplashConfig splashConfig;
    private SplashController controller;

    public SplashPresenter(DownloadEvents.AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy(BaseAdUnit baseAdUnit) {

        if (controller != null) {
            controller.stop(controller);
            controller = null;
        }
    }

    @Override
    public void onInit(Context context, BaseAdUnit baseAdUnit, Bundle panelAutoOpen) {
        // The cast requires the unit's config to be a SplashConfig; any other type throws
        // ClassCastException.
        splashConfig = (SplashConfig) baseAdUnit.getAdConfig();
        // A controller is created only when the listener also implements the interaction
        // callbacks. Otherwise splashConfig is set but no controller exists, and onDestroy does
        // nothing.
        if (listener instanceof SplashPresenterListener) {
            controller = new SplashController(baseAdUnit, (SplashPresenterListener) listener, baseAdUnit.getUuid());
            controller.init(controller);
        }
    }

    @Override
    public boolean isSupported(BaseAdUnit baseAdUnit) {
        return baseAdUnit != null && (baseAdUnit.isImageAd() || baseAdUnit.isVideoAd());
    }
}
