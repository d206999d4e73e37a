// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's bid `models.rtb.Bid`. A
// plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.models.rtb;

/** One bid of a bid response; the tree reads only its ad settings. */
public final class Bid {
    public AdSetting adSetting;
}
