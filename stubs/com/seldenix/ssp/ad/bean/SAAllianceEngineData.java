// Stand-in for the ad response bean `bean.SAAllianceEngineData` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.bean;

import java.util.List;

public class SAAllianceEngineData {
    private List<SAAllianceAdData> data;

    public List<SAAllianceAdData> getData() {
        return data;
    }
}
