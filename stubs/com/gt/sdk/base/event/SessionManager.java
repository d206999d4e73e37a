// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's ad session
// `base.event.SessionManager`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.event;

import com.gt.sdk.base.models.BaseAdUnit;

/** The session of one shown ad; AdSessionTracker in the tree implements it. */
public interface SessionManager {
    boolean bindSession(BaseAdUnit adUnit);

    boolean onUnitClose(BaseAdUnit adUnit);

    boolean trackEvent(BaseAdUnit adUnit, String event);
}
