package com.gt.sdk.api;

import java.util.List;

/**
 * A successful load delivers a list, so one request can yield several ads, each tagged with its
 * network name.
 */
public interface NativeAdLoadListener {
    /**
     * On ad load.
     *
     * @param adnName     ad network name
     * @param nativeAdData ad info list
     */
    void onAdLoad(String adnName, List<NativeAdData> nativeAdData);


    /**
     * On ad error.
     *
     * @param adnName ad network name
     * @param error  ad error
     */
    void onAdError(String adnName, AdError error);
}
