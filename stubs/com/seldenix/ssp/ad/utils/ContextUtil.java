// Stand-in for the context helper `utils.ContextUtil` of the closed SSP ad SDK (com.seldenix.ssp, a renamed "Alliance" SSP SDK), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.seldenix.ssp.ad.utils;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextUtil {
    private ContextUtil() {
    }

    /** The activity held by the reference, or null when there is none any more. */
    public static Context getContext(WeakReference<Activity> reference) {
        return reference == null ? null : reference.get();
    }
}
