package zalmeren.shaded.com.google.common.collect;

import java.util.function.IntFunction;

/** Shared {@link IntFunction} returning the element at an index; {@code kind} selects the collection type. */
public final class l implements IntFunction {

  public final int kind;
  /**
   * Must be the type matching kind: 0 ImmutableSet.Indexed, 1 the sorted map entry set, otherwise
   * IndexedImmutableSet, or apply throws.
   */
  public final ImmutableCollection immutableCollection;

  public l(ImmutableCollection immutableCollection, int kind) {
    this.kind = kind;
    this.immutableCollection = immutableCollection;
  }

  @Override
  public final Object apply(int i) {
    switch (kind) {
      case 0:
        return ((ImmutableSet.Indexed) immutableCollection).get(i);
      case 1:
        return ((ImmutableSortedMap$1EntrySet$1) immutableCollection).get(i);
      default:
        return ((IndexedImmutableSet) immutableCollection).get(i);
    }
  }
}
