/*
 * BiConsumer wrapping a single-argument Consumer; each key and value goes with that consumer to
 * one of four key-set or values helpers, picked by kind.
 */
package zalmeren.shaded.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Shared {@link BiConsumer} wrapping a consumer; {@code kind} selects the operation. */
public final class k implements BiConsumer {

  public final int kind;
  public final Consumer consumer;

  public k(Consumer consumer, int kind) {
    this.kind = kind;
    this.consumer = consumer;
  }

  @Override
  public final void accept(Object key, Object value) {
    switch (kind) {
      case 0:
        ImmutableMapKeySet.a(consumer, key, value);
        return;
      case 1:
        ImmutableMapValues.a(consumer, key, value);
        return;
      case 2:
        Maps.KeySet.a(consumer, key, value);
        return;
      // Kind 3 and any value outside 0 to 2 reach this branch.
      default:
        Maps.Values.a(consumer, key, value);
        return;
    }
  }

}
