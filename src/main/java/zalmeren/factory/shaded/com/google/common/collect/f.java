/*
 * Supplier that builds a value on each get, choosing by kind n. Two collector helpers take the
 * captured Comparator, and an iterable helper takes the captured Iterable.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import java.util.Comparator;
import java.util.function.Supplier;

/** Supplier whose body is chosen by {@code n}. */
public final class f implements Supplier {
  public final int n;
  public final Object o;

  public f(Object source, int kind) {
    n = kind;
    o = source;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object get() {
    // The source o is cast per kind, so kinds 0 and 1 need a Comparator and every other kind needs
    // an Iterable.
    switch (n) {
      case 0: return CollectCollectors.d((Comparator) o);
      case 1: return CollectCollectors.c((Comparator) o);
      default: return Iterables$1.a((Iterable) o);
    }
  }
}
