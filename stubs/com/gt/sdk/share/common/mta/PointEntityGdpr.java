// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's privacy analytics record
// `share.common.mta.PointEntityGdpr`. A plain stand-in with only the members that the SDK parts in the tree
// call.
package com.gt.sdk.share.common.mta;

import com.gt.sdk.base.models.point.PointAd;

/** A privacy analytics record. The stand-in has no analytics server, so commit sends nothing. */
public abstract class PointEntityGdpr extends PointAd {
    private String sub_category;
    private String is_unpersonalized;

    public abstract boolean isAcTypeBlock();

    public abstract String appId();

    public abstract DeviceContext getDeviceContext();

    public abstract String getSdkVersion();

    public void setSub_category(String sub_category) {
        this.sub_category = sub_category;
    }

    public void setIs_unpersonalized(String is_unpersonalized) {
        this.is_unpersonalized = is_unpersonalized;
    }

    public void commit() {
    }
}
