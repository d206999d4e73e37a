// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's image creative
// `models.rtb.Image`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.models.rtb;

/** Size of an image creative in pixels. */
public final class Image {
    public Integer w;
    public Integer h;
}
