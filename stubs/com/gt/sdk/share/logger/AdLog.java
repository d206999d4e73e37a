// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's log `share.logger.AdLog`.
// A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.share.logger;

import android.util.Log;

/** Writes to the Android log under the tag "GtAdSdk". */
public final class AdLog {
    private static final String TAG = "GtAdSdk";

    private AdLog() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
