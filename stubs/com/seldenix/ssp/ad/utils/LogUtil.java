// Stand-in for the SDK's logger `utils.LogUtil` (obfuscated `utils.l`: `l.a` is error, `l.b` is log) of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.utils;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "ADallianceLog";

    private LogUtil() {
    }

    public static void log(Object source, String message) {
        Log.d(TAG, source + ": " + message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(Object tag, String message) {
        Log.i(String.valueOf(tag), message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
