/*
 * Runnable that creates the CJInterstitial's shared InterstitialManager if it is missing, then
 * asks it to load with the interstitial's context, ids and listener, passing this task's callback
 * through.
 */
package cj.mobile.loader;

import cj.mobile.CJInterstitial;
import cj.mobile.adapter.InterstitialManager;
import cj.mobile.common.AdCallback;

public class InterstitialPrepareTask implements Runnable {
    public final CJInterstitial interstitial;
    public final AdCallback callback;

    public InterstitialPrepareTask(CJInterstitial interstitial, AdCallback callback) {
        this.interstitial = interstitial;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Created once and reused, so later runs call load on the same manager.
        if (interstitial.supManager == null) {
            interstitial.supManager = new InterstitialManager();
        }
        interstitial.supManager.load(interstitial.context, interstitial.requestId, interstitial.placementId, interstitial.listener, callback);
    }
}
