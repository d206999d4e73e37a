/*
 * Native media listener extended with a video-finished callback and progress callbacks carrying
 * play time and duration.
 */
package com.gt.sdk.base.nativead;

import com.gt.sdk.api.NativeAdData;

public interface VideoAdListener extends NativeAdData.NativeAdMediaListener {

    void onVideoFinish();

    /**
     * 执行广告进度回调
     *
     * @param playTime
     * @param duration
     */
    void onProgress(long playTime, long duration);
}
