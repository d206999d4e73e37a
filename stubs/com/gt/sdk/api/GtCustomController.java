// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the public privacy controller
// `api.GtCustomController`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.api;

import android.location.Location;

/** What the host app lets the SDK read, and the values it gives instead. */
public interface GtCustomController {
    boolean canUsePhoneState();

    boolean canReadLocation();

    boolean canUseAndroidId();

    String getImei();

    String getAndroidId();

    String getOaid();

    Location getLocation();
}
