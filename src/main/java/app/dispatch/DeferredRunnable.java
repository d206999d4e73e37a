/*
 * Runnable that captures up to four arguments and replays them later into one of two static calls
 * chosen by kind. Kind 0 expects two special-effects Operations, the flag and an ArrayMap. Any
 * other kind expects a Completer, an arbitrary value, the flag and a ListenableFuture. Casts
 * happen only in run, so mismatched arguments fail when the runnable executes, not when it is
 * built.
 */
package app.dispatch;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.collection.ArrayMap;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import com.google.common.util.concurrent.ListenableFuture;

public final class DeferredRunnable implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;
  public final boolean flag;
  public final Object extra;

  public DeferredRunnable(Object first, Object second, boolean flag, Object extra, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.flag = flag;
    this.extra = extra;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        ArrayMap extra = (ArrayMap) this.extra;
        DefaultSpecialEffectsController.d((SpecialEffectsController.Operation) this.first,
            (SpecialEffectsController.Operation) this.second, flag, extra);
        return;
      }
      default: {
        boolean flag = this.flag;
        ListenableFuture extra = (ListenableFuture) this.extra;
        Futures.h((CallbackToFutureAdapter.Completer) this.first, this.second, flag, extra);
        return;
      }
    }
  }
}
