// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's event tracker
// `base.event.EventTracker`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.event;

import com.gt.sdk.share.common.track.AdTracker;

/** A tracking URL of an ad event. */
public class EventTracker extends AdTracker {
}
