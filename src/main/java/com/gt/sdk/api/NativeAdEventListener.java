package com.gt.sdk.api;

/**
 * Events for views bound through bindViewForInteraction. Only a render failure carries an AdError.
 */
public interface NativeAdEventListener {

    /**
     * Callback function when ad click.
     */
    void onAdClicked();

    /**
     * Callback function when ad expose.
     */
    void onAdExposed();

    /**
     * Callback function when ad render fail.
     * @param error ad error
     */
    void onAdRenderFail(AdError error);
}
