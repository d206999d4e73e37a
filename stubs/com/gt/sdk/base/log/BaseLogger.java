// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's logger `BaseLogger` (named
// in `base.log`, `base.util`, `base.utils` and `base.i`). A plain stand-in with only the members that the
// SDK parts in the tree call.
package com.gt.sdk.base.log;

import android.util.Log;

/** Writes to the Android log. */
public final class BaseLogger {
    public static final String TAG = "GtAdSdk";

    private BaseLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
