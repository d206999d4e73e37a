/*
 * Click handler put on each host-supplied click view. It asks the loader to handle the click for
 * the captured material and the loader's current adData. Only when that returns true and a host
 * listener is bound does it post an AdEventTask of type 0, so onAdClick runs on the main handler.
 */
package com.seldenix.ssp.ad.feed;

import android.view.View;

import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.utils.AdManager;

final class ViewClickListener implements View.OnClickListener {
    final NmUnifiedFeedAdLoader loader;
    final Material material;

    public ViewClickListener(NmUnifiedFeedAdLoader loader, Material material) {
        this.loader = loader;
        this.material = material;
    }

    @Override
    public void onClick(View v) {
        if (NmUnifiedFeedAdLoader.handleViewClick(loader, material, loader.adData) && NmUnifiedFeedAdLoader.getFeedAd(loader) != null && NmUnifiedFeedAdLoader.getFeedAd(loader).interactionListener != null) {
            AdManager.getInstance().mainHandler.post(new AdEventTask(this, 0));
        }
    }

    private void notifyAdClick() {
        NmUnifiedFeedAdLoader.getFeedAd(loader).interactionListener.onAdClick();
    }

    public static void invokeClick(ViewClickListener listener) {
        listener.notifyAdClick();
    }
}
