// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's copy of Volley's
// `Response`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.share.network;

/** A parsed answer: a result, or the error that stopped it. */
public final class Response<T> {
    public final T result;
    public final Cache.Entry cacheEntry;
    public final VolleyError error;

    private Response(T result, Cache.Entry cacheEntry, VolleyError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new Response<>(result, cacheEntry, null);
    }

    public static <T> Response<T> error(VolleyError error) {
        return new Response<>(null, null, error);
    }

    /**
     * This listener has no method here; Volley's declares onErrorResponse(VolleyError).
     */
    public interface ErrorListener {
    }
}
