// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's resource lookup by name
// `share.common.utils.ResourceUtil`. A plain stand-in with only the members that the SDK parts in the tree
// call.
package com.gt.sdk.share.common.utils;

import android.content.Context;

/** Resource ids by name in the app's package; 0 when there is none. */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
