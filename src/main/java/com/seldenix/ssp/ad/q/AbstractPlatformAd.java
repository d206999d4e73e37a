/*
 * Base for platform ads: getAdPlatformType delegates to the subclass's platformType(), getECPM
 * returns the public ecpm field, and destroy does nothing.
 */
package com.seldenix.ssp.ad.q;

import com.seldenix.ssp.ad.api.BaseAllianceAd;

public abstract class AbstractPlatformAd implements BaseAllianceAd{
    @Override
    public void destroy() {

    }

    @Override
    public String getAdPlatformType() {
        return platformType();
    }

    @Override
    public String getECPM() {
        return ecpm;
    }

    public abstract String platformType();
    public String ecpm = "";
}
