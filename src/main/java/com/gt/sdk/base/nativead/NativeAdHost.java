/*
 * Gives access to an ad's unit, native data and native configuration.
 */
package com.gt.sdk.base.nativead;

import com.gt.sdk.api.NativeAdData;
import com.gt.sdk.base.models.BaseAdUnit;

public interface NativeAdHost {

    BaseAdUnit getAdUnit();
    NativeAdData getAdData();
    NativeAdConfig getAdConfig();

}
