// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's copy of Volley's
// `VolleyError`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.share.network;

public class VolleyError extends Exception {
    public VolleyError(Throwable cause) {
        super(cause);
    }
}
