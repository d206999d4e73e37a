// Stand-in for the native ad listener of `CJRenderNative` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.listener;

public interface CJRenderNativeListener {
    void onLoad();
}
