/*
 * Resolver for CallbackToFutureAdapter. Once the adapter supplies a Completer, it forwards that
 * Completer to Futures.a together with the held future, executor, tag, flag and timeout. Whatever
 * Futures.a returns goes straight back to the adapter.
 */
package app.dispatch;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class FutureCompleterResolver implements CallbackToFutureAdapter.Resolver {
  public final ListenableFuture future;
  public final ScheduledExecutorService executor;
  public final Object tag;
  public final boolean flag;
  public final long timeout;

  /**
   * Parameters arrive in a different order than Futures.a takes them: here timeout comes first and
   * future last.
   */
  public FutureCompleterResolver(long timeout, ScheduledExecutorService executor, Object tag, boolean flag, ListenableFuture future) {
    this.future = future;
    this.executor = executor;
    this.tag = tag;
    this.flag = flag;
    this.timeout = timeout;
  }

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    boolean z = flag;
    long j = timeout;
    return Futures.a(future, executor, tag, z, j, completer);
  }
}
