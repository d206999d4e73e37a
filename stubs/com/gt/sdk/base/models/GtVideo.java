// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's native video description
// `base.models.GtVideo`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.models;

public interface GtVideo {
    int getWidth();

    int getHeight();
}
