// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's native-ad config
// `nativead.NativeAdConfig` (its obfuscated members as the tree calls them). A plain stand-in with only the
// members that the SDK parts in the tree call.
package com.gt.sdk.base.nativead;

import com.gt.sdk.base.event.AdClickListener;
import com.gt.sdk.base.models.BaseAdUnit;

/** The config of a native ad unit. The stand-in receives no settings, so every value is 0. */
public class NativeAdConfig extends AdClickListener {
    private int minVisiblePercent;
    private int minVisibleMillis;
    private int widgetDisabled;
    private int motionSensitivity;

    public NativeAdConfig(BaseAdUnit adUnit) {
        super(adUnit);
    }

    /** Sets the callback for clicks; the stand-in handles no click that would call it. */
    public void a(ClickCallback callback) {
    }

    /** Impression start; the stand-in sends no reports. */
    public void b(BaseAdUnit adUnit) {
    }

    /** Impression stop; the stand-in sends no reports. */
    public void c(BaseAdUnit adUnit) {
    }

    /** Minimum visible percent. */
    public int g() {
        return minVisiblePercent;
    }

    /** Minimum visible time in milliseconds. */
    public int h() {
        return minVisibleMillis;
    }

    /** 1 when the motion widget is turned off. */
    public int i() {
        return widgetDisabled;
    }

    /** Motion sensitivity. */
    public int j() {
        return motionSensitivity;
    }
}
