package com.gt.sdk.api;

/**
 * Reports the outcome of SDK initialization, with a code on failure.
 */
public interface GtInitCallback {

    /**
     * Init success.
     */
    void onSuccess();

    /**
     * Init fail.
     *
     * @param code failed code
     * @param msg failed msg.
     */
    void onFail(int code, String msg);
}
