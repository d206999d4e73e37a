// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's HTTP request base
// `share.common.network.AdsRequest` (on the SDK's copy of Volley). A plain stand-in with only the members
// that the SDK parts in the tree call.
package com.gt.sdk.share.common.network;

import com.gt.sdk.share.network.DefaultRetryPolicy;
import com.gt.sdk.share.network.NetworkResponse;
import com.gt.sdk.share.network.Response;
import com.gt.sdk.share.network.tool.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

/** An HTTP request of the SDK: url, method (0 GET, 1 POST), body and how the answer is read. */
public class AdsRequest {
    private final String url;
    private final int method;
    private final Response.ErrorListener errorListener;
    private DefaultRetryPolicy retryPolicy;
    private boolean shouldCache = true;

    public AdsRequest(String url, int method, Response.ErrorListener errorListener) {
        this.url = url;
        this.method = method;
        this.errorListener = errorListener;
    }

    public String getUrl() {
        return url;
    }

    public void setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public byte[] getBody() {
        return null;
    }

    public String getBodyContentType() {
        return "application/octet-stream";
    }

    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    /** By default the answer is its raw bytes. */
    public Response<?> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    public void deliverResponse(Object response) {
    }
}
