// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's checks
// `share.common.utils.Preconditions`. A plain stand-in with only the members that the SDK parts in the tree
// call.
package com.gt.sdk.share.common.utils;

import com.gt.sdk.share.logger.AdLog;

public final class Preconditions {
    private Preconditions() {
    }

    /** Checks that log a failure instead of throwing. */
    public static final class NoThrow {
        private NoThrow() {
        }

        public static boolean checkNotNull(Object object) {
            if (object == null) {
                AdLog.e("unexpected null");
                return false;
            }
            return true;
        }
    }
}
