// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's dp conversion
// `share.common.utils.Dips`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.share.common.utils;

import android.content.Context;

public final class Dips {
    private Dips() {
    }

    public static int dipsToIntPixels(float dips, Context context) {
        return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
