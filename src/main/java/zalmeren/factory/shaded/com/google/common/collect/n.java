/*
 * BinaryOperator that merges two accumulators by calling combine on the left one with the right
 * one, and returns whatever combine returns.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import java.util.function.BinaryOperator;

/** Combines two accumulators; {@code n} chooses map or set accumulators. */
public final class n implements BinaryOperator {
  public final int n;

  public n(int kind) {
    n = kind;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(Object l, Object r) {
    // Both operands must share the accumulator type named by the case, and any nonzero kind takes
    // the set branch.
    switch (n) {
      case 0: return ((Maps.Accumulator) l).combine((Maps.Accumulator) r);
      default: return ((Sets.Accumulator) l).combine((Sets.Accumulator) r);
    }
  }
}
