// Stand-in for the shake parameters bean `bean.Shake` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.bean;

public class Shake {
    public Double acceleration;
    public Double rotationAngle;
    public Double operationTime;
}
