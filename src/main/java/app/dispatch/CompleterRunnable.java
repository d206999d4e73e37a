/*
 * Holds a CallbackToFutureAdapter.Completer so it can be acted on later. On run, the completer
 * goes to DefaultSurfaceProcessor.k when selector is 0, and to Futures.g for any other value.
 */
package app.dispatch;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

// 按 selector 对 completer 执行对应操作
public final class CompleterRunnable implements Runnable {

    public final int selector;

    public final CallbackToFutureAdapter.Completer completer;

    /**
     * Nothing is called at construction; the completer is touched only inside run, and each call
     * to run repeats the action.
     */
    public CompleterRunnable(int selector, CallbackToFutureAdapter.Completer completer) {
        this.selector = selector;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                DefaultSurfaceProcessor.k(completer);
                break;
            default:
                Futures.g(completer);
                break;
        }
    }
}
