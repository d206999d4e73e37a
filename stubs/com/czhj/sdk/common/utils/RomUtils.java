// Stand-in for the ROM detection `czhj.sdk.common.utils.RomUtils` (its obfuscated accessor as the tree calls it) of the closed Sigmob ad SDK (com.sigmob, with its common library com.czhj), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.czhj.sdk.common.utils;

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
