/*
 * Predicate that tests an element through one of four collection helpers chosen by kind n. Each
 * helper gets the captured collection p and the inner predicate o.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import java.util.AbstractCollection;
import java.util.function.Predicate;

/** Predicate whose body is chosen by {@code n}. */
public final class j implements Predicate {
  public final int n;
  public final AbstractCollection p;
  public final Predicate o;

  public j(AbstractCollection collection, Predicate predicate, int kind) {
    n = kind;
    p = collection;
    o = predicate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean test(Object t) {
    // The collection p is cast to the type named in each case, so the kind must match the
    // collection the instance was built with. Any kind other than 0, 1 or 2 takes the
    // sequential-list branch.
    switch (n) {
      case 0: return Collections2.FilteredCollection.a((Collections2.FilteredCollection) p, o, t);
      case 1: return Collections2.TransformedCollection.h((Collections2.TransformedCollection) p, o, t);
      case 2: return Lists.TransformingRandomAccessList.a((Lists.TransformingRandomAccessList) p, o, t);
      default: return Lists.TransformingSequentialList.a((Lists.TransformingSequentialList) p, o, t);
    }
  }
}
