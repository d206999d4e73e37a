/*
 * IntConsumer holding a Consumer and an IntFunction; each accepted int is passed with both to one
 * of two helpers selected by kind.
 */
package zalmeren.shaded.com.google.common.collect;

import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

/** Shared {@link IntConsumer} over a consumer and an index function; {@code kind} selects the operation. */
public final class i implements IntConsumer {

  public final int kind;
  public final Consumer consumer;
  public final IntFunction function;

  public i(
      Consumer consumer, IntFunction function, int kind) {
    this.kind = kind;
    this.consumer = consumer;
    this.function = function;
  }

  @Override
  public final void accept(int intValue) {
    switch (kind) {
      case 0:
        CollectSpliterators$1WithCharacteristics.b(consumer, function, intValue);
        return;
      // Only kind 0 goes to b; kind 1 or any other number, such as 5, uses a.
      default:
        CollectSpliterators$1WithCharacteristics.a(consumer, function, intValue);
        return;
    }
  }

}
