// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's ROM detection
// `share.common.utils.RomUtils` (its obfuscated accessor as the tree calls it). A plain stand-in with only
// the members that the SDK parts in the tree call.
package com.gt.sdk.share.common.utils;

import android.os.Build;

public final class RomUtils {
    private RomUtils() {
    }

    /** The ROM of this device, named by the device maker. */
    public static RomInfo getRomInfo() {
        return new RomInfo(Build.MANUFACTURER);
    }

    public static final class RomInfo {
        private final String name;

        RomInfo(String name) {
            this.name = name;
        }

        /** The ROM's name. */
        public static String a(RomInfo info) {
            return info.name;
        }
    }
}
