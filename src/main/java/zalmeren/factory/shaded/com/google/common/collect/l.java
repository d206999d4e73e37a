/*
 * IntFunction that reads the element at an index from the captured immutable collection b. It
 * casts b to one of three indexed types by kind a.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import java.util.function.IntFunction;

/** Element-by-index function whose body is chosen by {@code a}. */
public final class l implements IntFunction {
  public final int a;
  public final ImmutableCollection b;

  public l(ImmutableCollection collection, int kind) {
    a = kind;
    b = collection;
  }

  @Override
  public final Object apply(int value) {
    // Kind and collection must agree, or the cast throws ClassCastException before get is reached.
    switch (a) {
      case 0: return ((ImmutableSet.Indexed) b).get(value);
      case 1: return ((ImmutableSortedMap$1EntrySet$1) b).get(value);
      default: return ((IndexedImmutableSet) b).get(value);
    }
  }
}
