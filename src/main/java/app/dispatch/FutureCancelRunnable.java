/*
 * Runnable that passes a ScheduledFuture to one of three static helpers: Guava's Futures for kind
 * 0, and the CameraX Futures class for kind 1 and every other kind.
 */
package app.dispatch;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ScheduledFuture;

public final class FutureCancelRunnable implements Runnable {
  public final int kind;
  public final ScheduledFuture future;

  public FutureCancelRunnable(ScheduledFuture future, int kind) {
    this.kind = kind;
    this.future = future;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        Futures.b(future);
        return;
      case 1:
        // This name is fully qualified because the imported Futures name refers to Guava's class.
        androidx.camera.core.impl.utils.futures.Futures.i(future);
        return;
      default:
        androidx.camera.core.impl.utils.futures.Futures.b(future);
        return;
    }
  }
}
