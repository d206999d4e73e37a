/*
 * Consumer that picks a body by kind n. It either forwards a Map.Entry, with the captured
 * Consumer, to a multimap keys helper, or stores the element in a captured OptionalState.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import java.util.Map;
import java.util.function.Consumer;

/** Consumer whose body is chosen by {@code n}. */
public final class p implements Consumer {
  public final int n;
  public final Object o;

  public p(Object target, int kind) {
    n = kind;
    o = target;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void accept(Object t) {
    // Any nonzero kind treats o as an OptionalState, so each accepted element goes to its set
    // method.
    switch (n) {
      case 0:
        Multimaps.Keys.a((Consumer) o, (Map.Entry) t);
        break;
      default:
        ((OptionalState) o).set(t);
        break;
    }

  }
}
