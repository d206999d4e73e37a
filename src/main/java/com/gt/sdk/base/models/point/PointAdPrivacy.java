/*
 * Fills in the app id, device context, fixed SDK version and point-type blocking rule that the
 * privacy-aware base entity asks for.
 */
package com.gt.sdk.base.models.point;

import com.gt.sdk.GtAdSdk;
import com.gt.sdk.base.ad.AcTypeConfig;
import com.gt.sdk.base.ad.PrivacyManager;
import com.gt.sdk.base.ad.SdkContextHolder;
import com.gt.sdk.share.common.mta.DeviceContext;
import com.gt.sdk.share.common.mta.PointEntityGdpr;

public class PointAdPrivacy extends PointEntityGdpr {
    @Override
    public boolean isAcTypeBlock() {
        // With privacy disabled every point is blocked; otherwise only points whose ac_type string
        // equals a blocked type's decimal text are blocked, such as 101 matching "101".
        if (!PrivacyManager.isEnabled()) {
            return true;
        }
        for (Integer acType : AcTypeConfig.getInstance().getBlockedAcTypes()) {
            if (this.getAc_type().equals(String.valueOf(acType))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String appId() {
        return GtAdSdk.sharedAds().getAppId();
    }

    @Override
    public DeviceContext getDeviceContext() {
        return SdkContextHolder.getInstance().getDeviceContext();
    }

    @Override
    public String getSdkVersion() {
        return "1.0.0";
    }
}
