/*
 * Supplies the attach step for a CallbackToFutureAdapter future tied to a DeferrableSurface. When
 * the adapter calls attachCompleter, one of two static surface methods gets the surface and
 * completer, and its return value becomes the resolver's result.
 */
package app.dispatch;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * 通过 Lambda / 方法引用实现的函数式接口适配。
 */
public final class DeferrableSurfaceResolver implements CallbackToFutureAdapter.Resolver {
    public final DeferrableSurface surface;
    public final int kind;

    public DeferrableSurfaceResolver(DeferrableSurface surface, int kind) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 0 routes to the first method and any other value to the second.
        switch (kind) {
            case 0:
                return androidx.camera.core.impl.DeferrableSurface.a(surface, completer);
            default:
                return androidx.camera.core.impl.DeferrableSurface.b(surface, completer);
        }
    }
}
