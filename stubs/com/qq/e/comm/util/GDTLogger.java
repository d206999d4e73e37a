// Stand-in for the logger `comm.util.GDTLogger` of the closed Tencent GDT ad SDK (com.qq.e), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.qq.e.comm.util;

import android.util.Log;

public final class GDTLogger {
    private GDTLogger() {
    }

    public static void d(String message) {
        Log.d("gdt", message);
    }
}
