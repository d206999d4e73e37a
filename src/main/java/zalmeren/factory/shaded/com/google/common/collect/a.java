/*
 * Adapts one of three helpers to java.util.function.Function and picks the body by the kind code
 * n. Each input goes to that helper together with the captured object o.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import java.util.Map;
import java.util.function.Function;

/** Function whose body is chosen by {@code n}. */
public final class a implements Function {
  public final int n;
  public final Object o;

  public a(Object target, int kind) {
    n = kind;
    o = target;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(Object t) {
    // Kinds 0 and 1 are explicit, and every other value falls to the NavigableAsMapView branch, so
    // o must then be that type or the cast throws ClassCastException.
    switch (n) {
      case 0: return AbstractMapBasedMultimap.e(o, t);
      case 1: return ((AbstractMapBasedMultimap.AsMap) o).wrapEntry((Map.Entry) t);
      default: return Maps.NavigableAsMapView.a((Maps.NavigableAsMapView) o, t);
    }
  }

}
