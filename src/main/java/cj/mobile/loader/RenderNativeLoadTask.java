/*
 * Runnable that only calls onLoad on the CJRenderNative's listener, which must be set by the time
 * it runs.
 */
package cj.mobile.loader;

import cj.mobile.CJRenderNative;

public class RenderNativeLoadTask implements Runnable {
    public final CJRenderNative renderView;

    public RenderNativeLoadTask(CJRenderNative renderView) {
        this.renderView = renderView;
    }

    @Override
    public void run() {
        renderView.listener.onLoad();
    }
}
