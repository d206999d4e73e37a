// Stand-in for the logger (obfuscated `msdk.pv.h.n`) of the closed ByteDance ad SDKs (Pangle/GroMore, com.bytedance), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.bytedance.msdk.pv.h;

import android.util.Log;

public final class n {
    private n() {
    }

    public static void pv(String tag, String message) {
        Log.d(tag, message);
    }

    public static void eh(String tag, String message) {
        Log.e(tag, message);
    }
}
