// Stand-in for the closed CJ ad SDK (cj.mobile), which is not served: a plain stand-in that lets the
// app run. Every load answers "no ad" through the listener's error callback.
package cj.mobile;

import android.content.Context;

import cj.mobile.listener.CJInitListener;

public class CJMobileAd {
    public static void privacyCompliance(Context context, boolean agreed) {
    }

    public static void isCanUseAppList(boolean canUse) {
    }

    public static void emulatorShowAd(boolean show) {
    }

    public static void init(Context context, String appKey, CJInitListener listener) {
        if (listener != null) listener.initSuccess();
    }

    public static String getCJDeviceId(Context context) {
        return "";
    }
}
