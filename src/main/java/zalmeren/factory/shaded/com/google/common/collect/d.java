/*
 * BiConsumer that passes a key and value, together with the wrapped bi-consumer b, to one of two
 * helpers chosen by kind a.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import java.util.Collection;
import java.util.function.BiConsumer;

/** Bi-consumer whose body is chosen by {@code a}. */
public final class d implements BiConsumer {
  public final int a;
  public final BiConsumer b;

  public d(BiConsumer consumer, int kind) {
    a = kind;
    b = consumer;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void accept(Object k, Object v) {
    // Kind 0 requires the value to be a Collection. Every other kind goes to the inverse bi-map
    // helper with the value left uncast.
    switch (a) {
       case 0: AbstractMapBasedMultimap.c(b, k, (Collection) v); break;
       default: RegularImmutableBiMap.Inverse.a(b, k, v); break;
    }
  }

}
