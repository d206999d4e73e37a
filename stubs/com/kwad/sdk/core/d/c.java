// Stand-in for the logger (obfuscated `core.d.c`) of the closed Kuaishou ad SDK (com.kwad), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.kwad.sdk.core.d;

import android.util.Log;

public final class c {
    private c() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
