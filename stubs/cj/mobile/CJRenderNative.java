// Stand-in for the self-rendered native ad `CJRenderNative` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile;

import cj.mobile.listener.CJRenderNativeListener;

public class CJRenderNative {
    public CJRenderNativeListener listener;
}
