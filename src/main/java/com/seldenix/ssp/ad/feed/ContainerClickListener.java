/*
 * Click handler set on the ad container only when the host gave no click views. It asks the loader
 * to handle the click for the material captured at bind time. If that returns true and a host
 * listener is bound, it posts an AdEventTask of type 1 so onAdClick runs on the main handler.
 */
package com.seldenix.ssp.ad.feed;

import android.view.View;

import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.utils.AdManager;

final class ContainerClickListener implements View.OnClickListener {
    final NmUnifiedFeedAdLoader loader;
    final Material material;

    public ContainerClickListener(NmUnifiedFeedAdLoader loader, Material material) {
        this.loader = loader;
        this.material = material;

    }

    @Override
    public void onClick(View v) {
        // The material is fixed when the listener is created, but adData is read from the loader
        // at click time, so it reflects the loader's current item.
        if (NmUnifiedFeedAdLoader.handleContainerClick(loader, material, loader.adData) && NmUnifiedFeedAdLoader.getFeedAd(loader) != null && NmUnifiedFeedAdLoader.getFeedAd(loader).interactionListener != null) {
            AdManager.getInstance().mainHandler.post(new AdEventTask(this, 1));
        }
    }

    private void notifyContainerClick() {
        NmUnifiedFeedAdLoader.getFeedAd(loader).interactionListener.onAdClick();
    }

    public static void invokeContainerClick(ContainerClickListener listener) {
        listener.notifyContainerClick();
    }
}
