// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's request queue holder
// `share.common.network.Networking`. A plain stand-in with only the members that the SDK parts in the tree
// call.
package com.gt.sdk.share.common.network;

import com.gt.sdk.share.network.RequestQueue;

public final class Networking {
    private Networking() {
    }

    /** The SDK's request queue exists once the SDK is initialised, which never happens here: null. */
    public static RequestQueue getAdRequestQueue() {
        return null;
    }
}
