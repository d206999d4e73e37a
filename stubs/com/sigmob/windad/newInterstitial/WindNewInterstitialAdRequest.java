// Stand-in for the interstitial request `windad.newInterstitial.WindNewInterstitialAdRequest` of the closed Sigmob ad SDK (com.sigmob, with its common library com.czhj), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.sigmob.windad.newInterstitial;

import java.util.Map;

public class WindNewInterstitialAdRequest {
    private final String placementId;

    public WindNewInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
