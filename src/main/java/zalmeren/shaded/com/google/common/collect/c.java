/*
 * BiConsumer holding a wrapped BiConsumer; on each accept it hands that consumer, the key and the
 * value to one of two static helpers chosen by kind.
 */
package zalmeren.shaded.com.google.common.collect;

import java.util.Collection;
import java.util.function.BiConsumer;

/** Shared {@link BiConsumer} wrapping another one; {@code kind} selects the operation. */
public final class c implements BiConsumer {

  public final int kind;
  public final BiConsumer consumer;

  public c(BiConsumer consumer, int kind) {
    this.kind = kind;
    this.consumer = consumer;
  }

  @Override
  public final void accept(Object key, Object value) {
    switch (kind) {
      case 0:
        // Kind 0 needs the value to be a Collection; any other value throws ClassCastException.
        AbstractMapBasedMultimap.d(consumer, key, (Collection) value);
        return;
      // Every kind other than 0 reaches this branch.
      default:
        RegularImmutableBiMap.Inverse.a(consumer, key, value);
        return;
    }
  }

}
