// Stand-in for the ad interface `api.BaseAllianceAd` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.api;

public interface BaseAllianceAd {
    void destroy();

    String getAdPlatformType();

    String getECPM();
}
