/*
 * Three page states an ad view can be in: preview, detail, detail end.
 */
package com.gt.sdk.base.nativead;

/**
 * @desc: 页面模式
 */
public enum PageMode {

    PREVIEW,
    DETAIL_PAGE,
    DETAIL_PAGE_END
}
