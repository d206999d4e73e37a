package com.gt.sdk.api;

/**
 * Every callback carries the name of the ad network behind the ad. Load success and cache success
 * are separate events. The play, play-end and skip callbacks concern video interstitials; show
 * errors arrive separately from load errors.
 */
public interface InterstitialAdListener {

    /**
     * On Interstitial ad load success.
     *
     * @param adnName ad network name
     */
    void onInterstitialAdLoadSuccess(String adnName);

    /**
     * On Interstitial ad load error.
     *
     * @param adnName ad network name
     * @param error   ad error
     */
    void onInterstitialAdLoadError(String adnName, AdError error);

    /**
     * On Interstitial ad cache success.
     *
     * @param adnName ad network name
     */
    void onInterstitialAdCacheSuccess(String adnName);

    /**
     * Interstitial ad close.
     *
     * @param adnName ad network name
     */
    void onInterstitialAdClosed(String adnName);

    /**
     * On Interstitial ad click.
     *
     * @param adnName ad network name
     */
    void onInterstitialAdClick(String adnName);

    /**
     * On Interstitial ad show error
     *
     * @param adnName ad network name
     * @param error   ad error
     */
    void onInterstitialAdShowError(String adnName, AdError error);

    /**
     * Interstitial video ad play start.
     *
     * @param adnName ad network name
     */
    void onInterstitialAdPlay(String adnName);

    /**
     * Interstitial video ad play end.
     *
     * @param adnName ad network name
     */
    void onInterstitialAdPLayEnd(String adnName);

    /**
     * Interstitial ad skip.
     *
     * @param adnName ad network name
     */
    void onInterstitialAdSkip(String adnName);

}
