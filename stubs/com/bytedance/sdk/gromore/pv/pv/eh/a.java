// Stand-in for a GroMore adapter (obfuscated `gromore.pv.pv.eh.a`) of the closed ByteDance ad SDKs (Pangle/GroMore, com.bytedance), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.bytedance.sdk.gromore.pv.pv.eh;

import com.bytedance.msdk.api.n_2;

public class a {
    private final n_2 source;

    public a(n_2 source) {
        this.source = source;
    }
}
