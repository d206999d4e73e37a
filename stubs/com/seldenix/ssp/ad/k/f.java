// Stand-in for the touch handler (obfuscated `k.f`) of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.k;

import android.view.MotionEvent;
import android.view.View;

/** Touches are not handled here: none is consumed. */
public class f {
    public static boolean a(f target, View view, MotionEvent event) {
        return false;
    }

    public static boolean b(f target, View view, MotionEvent event) {
        return false;
    }
}
