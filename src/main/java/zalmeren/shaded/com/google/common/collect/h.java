/*
 * Consumer holding a Consumer and a Function; for each accepted value it passes all three to a
 * spliterator helper chosen by kind.
 */
package zalmeren.shaded.com.google.common.collect;

import java.util.function.Consumer;
import java.util.function.Function;

/** Shared {@link Consumer} over a consumer and a function; {@code kind} selects the operation. */
public final class h implements Consumer {

  public final int kind;
  public final Consumer consumer;
  public final Function function;

  public h(Consumer consumer, Function function, int kind) {
    this.kind = kind;
    this.consumer = consumer;
    this.function = function;
  }

  /**
   * This constructor fixes kind at 2 and takes the function first; kind 2 is served by the default
   * branch.
   */
  public h(Function function, Consumer consumer) {
    this.kind = 2;
    this.function = function;
    this.consumer = consumer;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        CollectSpliterators$1.a(consumer, function, value);
        return;
      case 1:
        CollectSpliterators$1.b(consumer, function, value);
        return;
      // Kind 2, and any other value besides 0 and 1, is handled here.
      default:
        CollectSpliterators$1FlatMapSpliterator.a(consumer, function, value);
        return;
    }
  }

}
