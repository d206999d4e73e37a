/*
 * BiConsumer whose calls each take a container v, which is a builder or an accumulator, and an
 * element r. It hands them, with the two captured functions b and c, to a helper chosen by kind a.
 * Kinds 0 through 5 each pair one container type with its helper. The default instead treats b as
 * a transformed-entries map and c as a bi-consumer.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;

/** Accumulating bi-consumer whose body is chosen by {@code a}. */
public final class g implements BiConsumer {
  public final int a;
  public final Object b;
  public final Object c;

  public g(int kind, Object first, Object second) {
    a = kind;
    b = first;
    c = second;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void accept(Object v, Object r) {
    // Because v is cast per kind, whatever supplies the container must produce the matching type;
    // for example, kind 1 needs an ImmutableSortedMap.Builder.
    switch (a) {
      case 0: CollectCollectors.f((Function) b, (Function) c, (ImmutableRangeMap.Builder) v, r); break;
      case 1: CollectCollectors.e((Function) b, (Function) c, (ImmutableSortedMap.Builder) v, r); break;
      case 2: CollectCollectors.a((Function) b, (Function) c, (ImmutableBiMap.Builder) v, r); break;
      case 3: CollectCollectors.b((Function) b, (Function) c, (ImmutableMap.Builder) v, r); break;
      case 4: Maps.a((Function) b, (Function) c, (Maps.Accumulator) v, r); break;
      case 5: Maps.c((Function) b, (Function) c, (Maps.Accumulator) v, r); break;
      default: Maps.TransformedEntriesMap.a((Maps.TransformedEntriesMap) b, (BiConsumer) c, v, r); break;
    }
  }
}
