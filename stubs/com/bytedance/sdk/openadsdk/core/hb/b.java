// Stand-in for the size helper (obfuscated `openadsdk.core.hb.b`) of the closed ByteDance ad SDKs (Pangle/GroMore, com.bytedance), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.bytedance.sdk.openadsdk.core.hb;

import android.content.Context;

public final class b {
    private b() {
    }

    /** dp to pixels, rounded. */
    public static int h(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
