/*
 * Shows a native ad's landing page by starting the SDK's AdActivity with the ad's uuid and the
 * caller's extras, using the SDK-wide context. Each show stores the ad's NativeAdConfig. If no
 * helper exists and the listener also implements LandingListener, show creates a LandingHelper
 * keyed by the ad uuid and attaches it. release detaches and clears that helper, so the next show
 * creates a fresh one.
 */
package com.gt.sdk.base.nativead;

import android.content.Context;
import android.os.Bundle;

import com.gt.sdk.GtAdSdk;
import com.gt.sdk.base.activity.AdActivity;
import com.gt.sdk.base.activity.BaseAdActivity;
import com.gt.sdk.base.event.BaseEventAd;
import com.gt.sdk.base.event.DownloadEvents;
import com.gt.sdk.base.models.BaseAdUnit;

public class NativeLandingAd extends BaseEventAd {

    private final DownloadEvents.Listener listener;
    private LandingHelper landingHelper;
    public NativeAdConfig adConfig;

    public NativeLandingAd( DownloadEvents.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void show(Context context, BaseAdUnit ad, Bundle intentExtra) {
        // The cast throws ClassCastException if the unit's config is not a NativeAdConfig.
        adConfig = (NativeAdConfig) ad.getAdConfig();
        // The helper is created at most once per show/release cycle, so repeated shows before
        // release keep the first ad's uuid.
        if (landingHelper == null ) {
            final LandingListener landingListen = listener instanceof LandingListener ? (LandingListener) listener : null;
            if (null != landingListen) {
                landingHelper = new LandingHelper(landingListen, ad.getUuid());
                landingHelper.attach(landingHelper);
            }
        }
        BaseAdActivity.startAdActivity(GtAdSdk.sharedAds().getContext(), AdActivity.class, ad.getUuid(), intentExtra, "LandNative");
    }



    @Override
    public void release(BaseAdUnit ad) {
        if (landingHelper != null) {
            landingHelper.detach(landingHelper);
            landingHelper = null;
        }
    }

    @Override
    public boolean isSupported(BaseAdUnit adUnit) {
        // Only image or video units are accepted; a null unit gives false.
        return adUnit != null && (adUnit.isImageAd() || adUnit.isVideoAd());
    }

    /**
     * 自渲染落地监听
     */
    public interface LandingListener extends DownloadEvents.Listener, DownloadEvents.Tracker {
        void onAdDetailShow();
        void onAdDetailDismiss();
        void onAdDetailClick();
    }

}
