/*
 * Handles tasks that a ThreadPoolExecutor refuses by passing the rejected runnable and the pool to
 * CameraExecutor.a; it holds no state of its own.
 */
package app.dispatch;

import androidx.camera.core.CameraExecutor;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        CameraExecutor.a(runnable, threadPoolExecutor);
    }
}
