// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's copy of Volley's
// `HttpHeaderParser`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.share.network.tool;

import com.gt.sdk.share.network.Cache;
import com.gt.sdk.share.network.NetworkResponse;

public final class HttpHeaderParser {
    private HttpHeaderParser() {
    }

    /** The stand-in caches no answers, so there is no cache entry: null. */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        // Volley instead builds a Cache.Entry from the response headers.
        return null;
    }
}
