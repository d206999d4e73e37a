// Stand-in for the logger (obfuscated `ssl.util.e`) of Huawei's closed secure-network library (com.huawei.secure.android), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.huawei.secure.android.common.ssl.util;

import android.util.Log;

public final class e {
    private e() {
    }

    public static void a(String tag, String message) {
        Log.i(tag, message);
    }
}
