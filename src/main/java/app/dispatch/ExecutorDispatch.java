/*
 * An Executor whose behaviour is fixed at construction by variant. It either hands the runnable to
 * one of three static helpers or runs it at once on the calling thread.
 */
package app.dispatch;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import java.util.concurrent.Executor;

public final class ExecutorDispatch implements Executor {
    // Selects where execute() sends the runnable.
    public final int variant;

    public ExecutorDispatch(int variant) {
        this.variant = variant;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.variant) {
            case 0:
                ArchTaskExecutor.a(runnable);
                return;
            case 1:
                ArchTaskExecutor.b(runnable);
                return;
            case 2:
                // This runs synchronously, so execute() returns only after the task finishes, and
                // any exception reaches the caller.
                runnable.run();
                return;
            default:
                PlaybackVideoGraphWrapper.a(runnable);
                return;
        }
    }
}
