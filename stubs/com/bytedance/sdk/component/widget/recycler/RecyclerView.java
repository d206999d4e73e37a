// Stand-in for the SDK's own list view `component.widget.recycler.RecyclerView` (its obfuscated label method `pv`) of the closed ByteDance ad SDKs (Pangle/GroMore, com.bytedance), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.bytedance.sdk.component.widget.recycler;

public class RecyclerView {
    /** A label naming this view, for error messages. */
    public String pv() {
        return " " + this;
    }
}
