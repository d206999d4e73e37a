/*
 * BiFunction taking a value and a failure, the shape used for completion handlers. Kind 0 treats
 * the target as a Kotlin Function2 and any other kind treats it as a coroutine Job, and both
 * forward to FutureKt.
 */
package app.dispatch;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.future.FutureKt;

public final class FutureExceptionHandler implements BiFunction {
  public final int kind;
  public final Object target;

  public FutureExceptionHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(Object input, Object failure) {
    switch (kind) {
      case 0:
        return FutureKt.a((Function2) target, input, (Throwable) failure);
      default:
        return FutureKt.b((Job) target, input, (Throwable) failure);
    }
  }
}
