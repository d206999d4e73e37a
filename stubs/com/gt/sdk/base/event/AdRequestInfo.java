// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's request description
// `base.event.AdRequestInfo`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.event;

import com.gt.sdk.api.AdRequest;

/** One load of one slot: the request, the ad type (1 splash, 2 interstitial, 4 native) and its ids. */
public final class AdRequestInfo {
    private final AdRequest adRequest;
    private final int adType;
    private String requestId;
    private String loadId;

    public AdRequestInfo(AdRequest adRequest, int adType) {
        this.adRequest = adRequest;
        this.adType = adType;
    }

    public String getPlacementId() {
        return adRequest != null ? adRequest.getCodeId() : null;
    }

    public int getWidth() {
        return adRequest != null ? adRequest.getWidth() : 0;
    }

    public int getHeight() {
        return adRequest != null ? adRequest.getHeight() : 0;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getLoadId() {
        return loadId;
    }

    public void setLoadId(String loadId) {
        this.loadId = loadId;
    }
}
