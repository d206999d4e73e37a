// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's analytics point base
// `models.point.PointAd`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.models.point;

/** An analytics record: its type and category. */
public class PointAd {
    private String ac_type;
    private String category;

    public String getAc_type() {
        return ac_type;
    }

    public void setAc_type(String ac_type) {
        this.ac_type = ac_type;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
