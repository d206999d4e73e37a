/*
 * Predicate that tests an element against the captured collection o through one of four helpers
 * chosen by kind n.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import java.util.Collection;
import java.util.Set;
import java.util.function.Predicate;

/** Predicate whose body is chosen by {@code n}. */
public final class q implements Predicate {
  public final int n;
  public final Collection o;

  public q(Collection collection, int kind) {
    n = kind;
    o = collection;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean test(Object t) {
    // Kinds 0 to 2 cast o to Set. Any other kind passes o uncast to the filtered-collection
    // helper, so that branch takes any Collection.
    switch (n) {
      case 0: return Sets$1.a((Set)o, t);
      case 1: return Sets$3.a((Set)o, t);
      case 2: return Sets$3.h((Set)o, t);
      default: return Collections2.FilteredCollection.i(o, t);
    }
  }

}
