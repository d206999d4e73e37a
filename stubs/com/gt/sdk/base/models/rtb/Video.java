// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's video creative
// `models.rtb.Video`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.models.rtb;

/** Size of a video creative in pixels. */
public final class Video {
    public Integer w;
    public Integer h;
}
