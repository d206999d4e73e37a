// Stand-in for the stack-trace printer (obfuscated `msdk.cq.m`) of the closed ByteDance ad SDKs (Pangle/GroMore, com.bytedance), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.bytedance.msdk.cq;

public final class m {
    private m() {
    }

    /** One frame a line. */
    public static String pv(StackTraceElement[] trace) {
        StringBuilder builder = new StringBuilder();
        for (StackTraceElement element : trace) builder.append(element).append('\n');
        return builder.toString();
    }

    public static String av(StackTraceElement[] trace) {
        return pv(trace);
    }
}
