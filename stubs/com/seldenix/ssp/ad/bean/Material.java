// Stand-in for the ad material bean `bean.Material` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.bean;

import java.util.List;

public class Material {
    private String tempid;
    private List<String> imgurl;
    private String videourl;
    private String desc;
    private String apkname;
    private int ldptype;

    public String getTempid() {
        return tempid;
    }

    public List<String> getImgurl() {
        return imgurl;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getDesc() {
        return desc;
    }

    public String getApkname() {
        return apkname;
    }

    public int getLdptype() {
        return ldptype;
    }
}
