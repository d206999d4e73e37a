// Stand-in for the ad data bean `bean.SAAllianceAdData` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.bean;

public class SAAllianceAdData {
    private int restype;
    private Material material;

    public int getRestype() {
        return restype;
    }

    public Material getMaterial() {
        return material;
    }
}
