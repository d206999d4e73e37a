// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the public splash ad `api.SplashAd`.
// A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.api;

/** The SDK is never initialised here, so a load answers "no ad" through onSplashAdLoadFail. */
public final class SplashAd {
    private final AdRequest request;
    private final SplashAdListener listener;

    public SplashAd(AdRequest request, SplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        listener.onSplashAdLoadFail(request.getCodeId(), AdError.ERROR_AD_REQUEST);
    }
}
