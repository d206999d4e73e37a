// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's copy of Volley's
// `RequestQueue`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.share.network;

import com.gt.sdk.share.common.network.AdsRequest;

public interface RequestQueue {
    void add(AdsRequest request);
}
