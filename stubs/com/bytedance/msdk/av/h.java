// Stand-in for an ad source (obfuscated `msdk.av.h`) of the closed ByteDance ad SDKs (Pangle/GroMore, com.bytedance), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.bytedance.msdk.av;

public class h {
    private String by;

    public String by() {
        return by;
    }
}
