/*
 * BiConsumer that picks a body by kind a. It either forwards a key and a Count, with the captured
 * ObjIntConsumer, to a multiset helper, or puts an enum key and value into a captured map
 * accumulator.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.ObjIntConsumer;

/** Bi-consumer whose body is chosen by {@code a}. */
public final class e implements BiConsumer {
  public final int a;
  public final Object b;

  public e(Object target, int kind) {
    a = kind;
    b = target;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void accept(Object t, Object u) {
    // For any nonzero kind, t must be an Enum and b a Maps.Accumulator, or the casts throw.
    switch (a) {
      case 0: AbstractMapBasedMultiset.a((ObjIntConsumer) b, t, (Count) u); break;
      default: ((Maps.Accumulator) b).put((Enum) t, u); break;
    }
  }
}
