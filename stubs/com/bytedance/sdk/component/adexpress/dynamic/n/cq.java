// Stand-in for a dynamic layout node (obfuscated `adexpress.dynamic.n.cq`) of the closed ByteDance ad SDKs (Pangle/GroMore, com.bytedance), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.bytedance.sdk.component.adexpress.dynamic.n;

public class cq {
    private String type;

    public cq wo() {
        return this;
    }

    public String getType() {
        return type;
    }
}
