/*
 * Resolver that hands the adapter's Completer, along with the held future, to Futures.f for kind 0
 * or to Futures.c for any other kind.
 */
package app.dispatch;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
  public final int kind;
  public final ListenableFuture future;

  /**
   * For example, new FutureResolver(0, f) routes completers to Futures.f, while any nonzero kind
   * routes them to Futures.c.
   */
  public FutureResolver(int kind, ListenableFuture future) {
    this.kind = kind;
    this.future = future;
  }

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    switch (kind) {
      case 0:
        return Futures.f(future, completer);
      default:
        return Futures.c(future, completer);
    }
  }
}
