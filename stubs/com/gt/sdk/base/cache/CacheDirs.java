// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's cache folders
// `base.cache.CacheDirs`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.cache;

import com.gt.sdk.GtAdSdk;

import java.io.File;

public final class CacheDirs {
    private CacheDirs() {
    }

    /** Where downloaded HTML pages are kept, under the SDK context's cache folder. */
    public static File getHtmlDir() {
        File dir = new File(GtAdSdk.sharedAds().getContext().getCacheDir(), "gt_html");
        dir.mkdirs();
        return dir;
    }
}
