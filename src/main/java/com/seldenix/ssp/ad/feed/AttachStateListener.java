/*
 * Watches the ad container's window attachment. Each attach reports an exposure through the
 * loader. When the bound ad has an interaction listener, it also posts an AdEventTask of type 2,
 * so onAdShow runs on the main handler.
 */
package com.seldenix.ssp.ad.feed;

import android.view.View;

import com.seldenix.ssp.ad.utils.AdManager;

final class AttachStateListener implements View.OnAttachStateChangeListener {
    final NmUnifiedFeedAdLoader loader;

    public AttachStateListener(NmUnifiedFeedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (NmUnifiedFeedAdLoader.getFeedAd(loader) != null && NmUnifiedFeedAdLoader.getFeedAd(loader).interactionListener != null) {
            AdManager.getInstance().mainHandler.post(new AdEventTask(this, 2));
        }
        // Exposure is reported on every attach, whether or not a host listener is bound.
        NmUnifiedFeedAdLoader.reportExposure(loader, "", "", loader.adData);
    }

    private void notifyAdShow() {
        // The ad and its listener are read again when the posted task runs, not when it was
        // posted.
        NmUnifiedFeedAdLoader.getFeedAd(loader).interactionListener.onAdShow();
    }

    public static void invokeShow(AttachStateListener listener) {
        listener.notifyAdShow();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
