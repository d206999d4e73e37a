// Stand-in for the resource-id lookup (obfuscated `core.common.s.j`) of the closed AnyThink (TopOn) ad SDK (com.anythink), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.anythink.core.common.s;

import android.content.Context;

public final class j {
    private j() {
    }

    /** The id of the app's resource of this name and type, or 0 when there is none. */
    public static int a(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
