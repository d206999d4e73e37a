// Stand-in for the log text encoder (obfuscated `msdk.pv.h.h`) of the closed ByteDance ad SDKs (Pangle/GroMore, com.bytedance), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.bytedance.msdk.pv.h;

/** Log text is not encoded here: it is passed on as it is. */
public final class h {
    private h() {
    }

    public static String pv(String source) {
        return source;
    }
}
