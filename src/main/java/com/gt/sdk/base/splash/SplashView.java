/*
 * Base splash container. create picks a video or an image subclass from the ad unit, checking
 * video first and returning null if it is neither. The no-op methods here are overridden by those
 * subclasses.
 */
package com.gt.sdk.base.splash;

import android.content.Context;
import android.widget.RelativeLayout;

import com.gt.sdk.base.models.BaseAdUnit;

public class SplashView extends RelativeLayout {

    public SplashView(Context context) {
        super(context);
    }

    public static SplashView create(Context context, BaseAdUnit baseAdUnit) {
        if (baseAdUnit.isVideoAd())
            return new VideoSplashView(context, baseAdUnit);
        if (baseAdUnit.isImageAd())
            return new ImageSplashView(context, baseAdUnit);
        return null;
    }

    public void show() {
        this.setVisibility(VISIBLE);
    }

    /**
     * Returns false, so a plain SplashView never reports a successful bind.
     */
    public boolean bindUnit(BaseAdUnit baseAdUnit) {
        return false;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void setVideoMute(boolean mute) {

    }

}
