// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's copy of Volley's
// `NetworkResponse`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.share.network;

/** The raw answer to a request. */
public final class NetworkResponse {
    public byte[] data;
}
