// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the public image type `api.GtImage`.
// A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.api;

/** One image of a native ad. */
public interface GtImage {
    String getImageUrl();
}
