// Stand-in for the stack-trace check (obfuscated `msdk.cq.ya`) of the closed ByteDance ad SDKs (Pangle/GroMore, com.bytedance), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.bytedance.msdk.cq;

/** No stack trace is flagged here. */
public final class ya {
    private ya() {
    }

    public static boolean av(StackTraceElement[] trace) {
        return false;
    }

    public static boolean pv(StackTraceElement[] trace) {
        return false;
    }
}
