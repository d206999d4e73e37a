/*
 * Predicate bound to one collection; test hands the collection and the value to one of four static
 * helpers picked by kind and returns the result.
 */
package zalmeren.shaded.com.google.common.collect;

import java.util.Collection;
import java.util.Set;
import java.util.function.Predicate;

/** Shared {@link Predicate} bound to a collection; {@code kind} selects the test. */
public final class q implements Predicate {

  public final int kind;
  public final Collection collection;

  public q(Collection collection, int kind) {
    this.kind = kind;
    this.collection = collection;
  }

  @Override
  public final boolean test(Object value) {
    switch (kind) {
      // Kinds 0 to 2 cast the collection to Set, so a non-Set collection throws ClassCastException
      // there; the default case accepts any Collection.
      case 0:
        return Sets$1.a((Set) collection, value);
      case 1:
        return Sets$3.h((Set) collection, value);
      case 2:
        return Sets$3.a((Set) collection, value);
      default:
        return Collections2.FilteredCollection.h(collection, value);
    }
  }

}
