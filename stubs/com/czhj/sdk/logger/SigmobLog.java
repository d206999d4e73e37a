// Stand-in for the logger `czhj.sdk.logger.SigmobLog` of the closed Sigmob ad SDK (com.sigmob, with its common library com.czhj), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.czhj.sdk.logger;

import android.util.Log;

public final class SigmobLog {
    private SigmobLog() {
    }

    public static void i(String message) {
        Log.i("sigmob", message);
    }
}
