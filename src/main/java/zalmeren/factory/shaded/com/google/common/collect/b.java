/*
 * Stateless Function that picks a body by kind n: it passes a Map.Entry to an
 * AbstractMapBasedMultimap helper, or turns a map or set accumulator into its immutable result.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import java.util.Map;
import java.util.function.Function;

/** Finishing function whose body is chosen by {@code n}. */
public final class b implements Function {
  public final int n;

  public b(int kind) {
    n = kind;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(Object t) {
    // Any kind other than 0 or 1 treats the input as a set accumulator.
    switch (n) {
      case 0: return AbstractMapBasedMultimap.d((Map.Entry) t);
      case 1: return ((Maps.Accumulator) t).toImmutableMap();
      default: return ((Sets.Accumulator) t).toImmutableSet();
    }
  }

}
