// Stand-in for the feed ad `feed.FeedAdImpl` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.feed;

/** A feed ad of the SDK's own platform, filled in by NmUnifiedFeedAdLoader. */
final class FeedAdImpl extends FeedAdBase {
    @Override
    public String platformType() {
        return "nm";
    }
}
