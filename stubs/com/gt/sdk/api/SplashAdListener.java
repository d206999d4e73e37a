// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the public splash listener
// `api.SplashAdListener`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.api;

public interface SplashAdListener {
    void onSplashAdLoadSuccess(String placementId);

    void onSplashAdLoadFail(String placementId, AdError error);

    void onSplashAdShow(String placementId);

    void onSplashAdShowError(String placementId, AdError error);

    void onSplashAdClick(String placementId);

    void onSplashAdClose(String placementId);
}
