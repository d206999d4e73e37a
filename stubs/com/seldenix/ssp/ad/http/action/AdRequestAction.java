// Stand-in for the ad request `http.action.AdRequestAction` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.http.action;

import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.http.NetCallback;

public class AdRequestAction extends BaseNetAction {
    public AdRequestAction(SAAllianceAdParams params, String requestTag, String requestExtra, int type,
                           NetCallback callback, Method method) {
        super(callback, method);
    }
}
