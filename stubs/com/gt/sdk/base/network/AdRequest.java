// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's bid request
// `base.network.AdRequest`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.network;

import com.gt.sdk.base.event.AdRequestInfo;
import com.gt.sdk.share.common.network.AdsRequest;

/** The bid request of one load, sent to url. */
public class AdRequest extends AdsRequest {
    private final AdRequestInfo adRequestInfo;
    private final AdRequestSender.RequestCallback2 callback;

    public AdRequest(String url, AdRequestInfo adRequestInfo, AdRequestSender.RequestCallback2 callback) {
        super(url, 1, null);
        this.adRequestInfo = adRequestInfo;
        this.callback = callback;
    }
}
