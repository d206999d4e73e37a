/*
 * BiConsumer capturing two objects and called with a builder or accumulator as its first argument
 * and an element as its second. Kinds 0 to 5 cast both captured objects to Function and pass them,
 * the builder and the element to a static helper matched to that builder type; any other kind
 * treats the first as a transformed-entries map and the second as a BiConsumer.
 */
package zalmeren.shaded.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;

/** Shared {@link BiConsumer} bound to two objects; {@code kind} selects the operation. */
public final class g implements BiConsumer {

  public final int kind;
  public final Object comparator;
  public final Object keyMapper;

  public g(int kind, Object comparator, Object keyMapper) {
    this.kind = kind;
    this.comparator = comparator;
    this.keyMapper = keyMapper;
  }

  @Override
  public final void accept(Object key, Object value) {
    switch (kind) {
      case 0:
        // The first parameter is the builder, not a map key; its type must match the kind, e.g.
        // kind 2 needs an ImmutableBiMap.Builder.
        CollectCollectors.c((Function) comparator, (Function) keyMapper, (ImmutableSortedMap.Builder) key, value);
        return;
      case 1:
        CollectCollectors.d((Function) comparator, (Function) keyMapper, (ImmutableRangeMap.Builder) key, value);
        return;
      case 2:
        CollectCollectors.e((Function) comparator, (Function) keyMapper, (ImmutableBiMap.Builder) key, value);
        return;
      case 3:
        CollectCollectors.b((Function) comparator, (Function) keyMapper, (ImmutableMap.Builder) key, value);
        return;
      case 4:
        Maps.d((Function) comparator, (Function) keyMapper, (Maps.Accumulator) key, value);
        return;
      case 5:
        Maps.b((Function) comparator, (Function) keyMapper, (Maps.Accumulator) key, value);
        return;
      // Kind 6 and any value above 6 or below 0 land here.
      default:
        Maps.TransformedEntriesMap.a(
            (Maps.TransformedEntriesMap) comparator, (BiConsumer) keyMapper, key, value);
        return;
    }
  }
}
