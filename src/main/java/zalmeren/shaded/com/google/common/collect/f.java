package zalmeren.shaded.com.google.common.collect;

import java.util.Comparator;
import java.util.function.Supplier;

/** Shared {@link Supplier} bound to one object; {@code kind} selects what is supplied. */
public final class f implements Supplier {

  public final int kind;
  public final Object value;

  public f(Object value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object get() {
    // Kinds 0 and 1 need the bound value to be a Comparator; any other kind needs an Iterable.
    switch (kind) {
      case 0:
        return CollectCollectors.a((Comparator) value);
      case 1:
        return CollectCollectors.f((Comparator) value);
      default:
        return Iterables$1.a((Iterable) value);
    }
  }

}
