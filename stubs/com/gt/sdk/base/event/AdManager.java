// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's ad cache
// `base.event.AdManager`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.event;

import com.gt.sdk.GtAdSdk;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.share.common.utils.ImageManager;

/**
 * Caches an ad's files before it is shown. The stand-in downloads nothing, so every cache request
 * ends in onCacheEnd with an error message.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void cacheAdUnit(BaseAdUnit adUnit, AdManagerListener listener) {
        listener.onCacheStart(adUnit);
        listener.onCacheEnd(adUnit, "ad files are not cached");
    }

    /** Images are loaded with the SDK's context. */
    public static ImageManager getImageLoader() {
        return ImageManager.with(GtAdSdk.sharedAds().getContext());
    }

    /** The stand-in keeps no show state. */
    public static void markShown(BaseAdUnit adUnit) {
    }

    /** The stand-in keeps no show state. */
    public static void prepareShow(BaseAdUnit adUnit) {
    }

    /** Called before a native ad handles a tap; the stand-in keeps no click state. */
    public static void b(BaseAdUnit adUnit) {
    }

    /** Called when a native ad is destroyed; the stand-in holds nothing for it. */
    public static void c(BaseAdUnit adUnit) {
    }

    public interface AdManagerListener {
        void onCacheStart(BaseAdUnit adUnit);

        void onCacheEnd(BaseAdUnit adUnit, String errorMessage);
    }
}
