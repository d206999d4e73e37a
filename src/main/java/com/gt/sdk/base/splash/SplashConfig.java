/*
 * Holds the display and interaction settings for one splash ad. The constructor passes the ad unit
 * to AdClickListener and then copies each field of the bid's AdSetting over the defaults declared
 * here. If the unit, bid or setting is null, the defaults stay. Fields are public and are also
 * read through getters, some of which adjust the value on read.
 */
package com.gt.sdk.base.splash;

import com.gt.sdk.base.event.AdClickListener;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.models.rtb.AdSetting;
import com.gt.sdk.base.models.rtb.Bid;

public class SplashConfig extends AdClickListener {
    public String placementId = "2002001";
    public int skipTime = 5;
    public int btnStyle = 0;
    public int shakeType = 0;
    public int autoPlayMuted = 0;
    public int skipTotalTime = -1;
    private int fullScreenClick = 0;
    public int closeStyle = 0;
    public int closePosition = 0;
    public int mistakeClickRate = 0;
    public int sensitivity = 0;
    public boolean openInApp = false;

    public String getPlacementId() {
        return placementId;
    }

    /**
     * All fields are overwritten together from the same AdSetting, so a present setting never
     * leaves some fields at their defaults and others copied.
     */
    private void applySettings(BaseAdUnit baseAdUnit) {
        if (baseAdUnit != null) {
            Bid ad = baseAdUnit.getAd();
            if (ad != null) {
                AdSetting adSetting = ad.adSetting;
                if (adSetting != null) {
                    this.skipTime = adSetting.adSkipTime;
                    this.btnStyle = ad.adSetting.adBtnStyle;
                    this.shakeType = ad.adSetting.shakeAdType;
                    this.autoPlayMuted = ad.adSetting.autoPlayMuted;
                    this.skipTotalTime = ad.adSetting.skipTotalTime;

                    this.fullScreenClick = ad.adSetting.enableFullScreenClick;
                    this.closeStyle = ad.adSetting.close_style;
                    this.closePosition = ad.adSetting.close_position;
                    this.mistakeClickRate = ad.adSetting.mistake_click_rate;
                    this.sensitivity = ad.adSetting.sensitivity;
                    this.openInApp = ad.adSetting.isOpenInApp;
                }
            }
        }
    }

    public SplashConfig(BaseAdUnit baseAdUnit) {
        super(baseAdUnit);
        applySettings(baseAdUnit);
    }

    public static SplashConfig create(BaseAdUnit baseAdUnit) {
        return new SplashConfig(baseAdUnit);
    }

    /**
     * Tells AdClickListener whether clicks open inside the app, using the isOpenInApp flag copied
     * from the ad setting.
     */
    @Override
    public boolean shouldOpenInApp() {
        return openInApp;
    }

    public int getSkipTime() {
        return skipTime;
    }

    public int getBtnStyle() {
        return btnStyle;
    }

    public int getShakeType() {
        return shakeType;
    }

    public int getAutoPlayMuted() {
        return autoPlayMuted;
    }

    /**
     * The fallback is written back to the field, so later calls return 5 directly; e.g. -1 or 2
     * become 5, while 3 stays 3.
     */
    public int getSkipTotalTime() {
        // Values below 3 seconds fall back to 5
        if (skipTotalTime < 0 || skipTotalTime < 3) {
            skipTotalTime = 5;
        }
        return skipTotalTime;
    }

    public int getFullScreenClick() {
        return fullScreenClick;
    }

    public int getCloseStyle() {
        return closeStyle;
    }

    public int getClosePosition() {
        return closePosition;
    }

    public int getMistakeClickRate() {
        return mistakeClickRate;
    }

    /**
     * Shifts the stored value up by one, so the default 0 yields level 1.
     */
    public int getSensitivityLevel() {
        return sensitivity + 1;
    }
}
