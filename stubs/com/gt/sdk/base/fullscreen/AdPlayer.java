// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's full-screen ad player
// `base.fullscreen.AdPlayer`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.fullscreen;

import android.app.Activity;
import android.os.Bundle;

import com.gt.sdk.base.models.BaseAdUnit;

/**
 * Plays an interstitial ad in the SDK's ad activity. The stand-in has no ad activity to start, so
 * a show ends in onPlayError.
 */
public final class AdPlayer {
    private final PlayerListener listener;

    public AdPlayer(PlayerListener listener) {
        this.listener = listener;
    }

    public boolean isAdUnitValid(BaseAdUnit adUnit) {
        return adUnit != null && (adUnit.isImageAd() || adUnit.isVideoAd());
    }

    public void show(Activity activity, BaseAdUnit adUnit, Bundle options) {
        listener.onPlayError(adUnit, "the ad player is not available");
    }

    /** The stand-in holds nothing for a unit. */
    public void release(BaseAdUnit adUnit) {
    }

    public interface PlayerListener {
        void onAdPlay(BaseAdUnit adUnit);

        void onPlayError(BaseAdUnit adUnit, String message);

        void onPlayEnd(BaseAdUnit adUnit);

        void onAdClick(BaseAdUnit adUnit);

        void onAdSkipped(BaseAdUnit adUnit);

        void onAdClosed(BaseAdUnit adUnit);

        void onLandPageShow();

        void onLandPageClose();
    }
}
