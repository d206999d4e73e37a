/*
 * Copies an ad's display and interaction settings out of the bid's adSetting block into fields, so
 * that full-screen ad code can read them without walking through the ad unit each time. When the
 * unit, its bid or the adSetting is null, the field initialisers stay in force as defaults. It
 * also answers the parent listener's in-app question from the copied isOpenInApp flag. Two getters
 * change the stored value on the way out: skip total time and sensitivity.
 */
package com.gt.sdk.base.fullscreen;

import com.gt.sdk.base.event.AdClickListener;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.models.rtb.AdSetting;
import com.gt.sdk.base.models.rtb.Bid;

public class AdSettingConfig extends AdClickListener {
    /**
     * Defaults hold only when a level of the source chain is null. skipTotalTime starts at -1 to
     * mean "unset", and getSkipTotalTime resolves that.
     */
    public int adSkipTime = 5;
    public int adBtnStyle = 0;
    public int shakeAdType = 0;
    public int autoPlayMuted = 0;
    public int skipTotalTime = -1;
    private int enableFullScreenClick = 0;
    private int nativeIsAutoClose = 0;

    public int close_style = 0;
    public int close_position = 0;
    public int mistake_click_rate = 0;
    public int sensitivity = 0;

    public boolean isOpenInApp = false;


    public AdSettingConfig(BaseAdUnit adUnit) {
        super(adUnit);
        // Each level is null-checked in turn, and any null leaves every field at its default.
        if (adUnit != null) {
            Bid ad = adUnit.getAd();
            if (ad != null) {
                AdSetting adSetting = ad.adSetting;
                if (adSetting != null) {
                    adSkipTime = adSetting.adSkipTime;
                    adBtnStyle = ad.adSetting.adBtnStyle;
                    shakeAdType = ad.adSetting.shakeAdType;
                    autoPlayMuted = ad.adSetting.autoPlayMuted;
                    skipTotalTime = ad.adSetting.skipTotalTime;
                    enableFullScreenClick = ad.adSetting.enableFullScreenClick;
                    close_style = ad.adSetting.close_style;
                    close_position = ad.adSetting.close_position;
                    mistake_click_rate = ad.adSetting.mistake_click_rate;
                    sensitivity = ad.adSetting.sensitivity;
                    nativeIsAutoClose = ad.adSetting.nativeIsAutoClose;
                    isOpenInApp = ad.adSetting.isOpenInApp;
                }
            }
        }
    }

    /**
     * Reports the copied flag, which is false unless the ad's settings turned it on.
     */
    @Override
    public boolean shouldOpenInApp() {
        return isOpenInApp;
    }

    public static AdSettingConfig create(BaseAdUnit adUnit) {
        return new AdSettingConfig(adUnit);
    }

    public int getAdSkipTime() {
        return adSkipTime;
    }

    public int getAdBtnStyle() {
        return adBtnStyle;
    }


    public int getShakeAdType() {
        return shakeAdType;
    }

    public int getAutoPlayMuted() {
        return autoPlayMuted;
    }

    public int getSkipTotalTime() {
        // A negative value means "unset". The first call writes 10 back into the field, so the
        // default -1 becomes 10 from then on. Zero and positive values pass through unchanged.
        if (skipTotalTime < 0) {
            skipTotalTime = 10;
        }
        return skipTotalTime;
    }

    /**
     * Returns the raw int flag rather than a boolean, so callers have to compare it themselves.
     */
    public int isFullScreenClickEnabled() {
        return enableFullScreenClick;
    }

    public int getNativeIsAutoClose() {
        return nativeIsAutoClose;
    }

    public int getCloseStyle() {
        return close_style;
    }

    public int getClosePosition() {
        return close_position;
    }

    public int getMistakeClickRate() {
        return mistake_click_rate;
    }

    public int getSensitivity() {
        // The stored value is offset by one, so 0 is returned as 1 and 2 as 3.
        return sensitivity + 1;
    }
}
