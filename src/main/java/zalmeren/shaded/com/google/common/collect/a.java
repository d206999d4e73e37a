/*
 * Stateless Function that picks its conversion by kind, fixed when built: kind 0 passes a map
 * entry to a helper, 1 finishes a map accumulator and any other kind a set accumulator into an
 * immutable result.
 */
package zalmeren.shaded.com.google.common.collect;

import java.util.Map;
import java.util.function.Function;

/** Shared {@link Function}; {@code kind} selects which operation is applied. */
public final class a implements Function {
  public final int kind;

  public a(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object input) {
    switch (kind) {
      case 0:
        return AbstractMapBasedMultimap.b((Map.Entry) input);
      case 1:
        return ((Maps.Accumulator) input).toImmutableMap();
      // Every kind other than 0 or 1, such as 2 or -1, ends here.
      default:
        return ((Sets.Accumulator) input).toImmutableSet();
    }
  }
}
