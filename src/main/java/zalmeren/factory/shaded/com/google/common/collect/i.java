/*
 * IntConsumer that passes each index, with a captured consumer o and IntFunction p, to one of two
 * helpers chosen by kind n.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

/** Index consumer whose body is chosen by {@code n}. */
public final class i implements IntConsumer {
  public final int n;
  public final Consumer o;
  public final IntFunction p;

  public i(
    Consumer consumer, IntFunction function, int kind) {
    n = kind;
    o = consumer;
    p = function;
  }

  @Override
  public final void accept(int value) {
    // Only kind 0 selects helper b. Every other value, negatives included, selects helper a.
    switch (n) {
      case 0: 
        CollectSpliterators$1WithCharacteristics.b(o, p, value);
        return;
      default:
        CollectSpliterators$1WithCharacteristics.a(o, p, value);
        return;
    }
  }
}
