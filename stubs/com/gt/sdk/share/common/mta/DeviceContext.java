// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's device-identity source
// `share.common.mta.DeviceContext`. A plain stand-in with only the members that the SDK parts in the tree
// call.
package com.gt.sdk.share.common.mta;

import android.location.Location;

/** Where the SDK takes device identity from; no carrier and nothing custom unless overridden. */
public abstract class DeviceContext {
    public abstract String getImei();

    public abstract String getImei1();

    public abstract String getImei2();

    public abstract Location getLocation();

    public abstract String getAndroidId();

    public abstract String getOaid();

    public abstract String getCarrierName();

    public String getCarrier() {
        return null;
    }

    public boolean isCustomOaId() {
        return false;
    }

    public boolean isCustomPhoneState() {
        return false;
    }

    public boolean isCustomAndroidId() {
        return false;
    }
}
