/*
 * BinaryOperator that merges two accumulators by calling combine on the first with the second;
 * kind 0 means map accumulators, any other kind set accumulators.
 */
package zalmeren.shaded.com.google.common.collect;

import java.util.function.BinaryOperator;

/** Combines two accumulators; {@code kind} selects map or set accumulators. */
public final class n implements BinaryOperator {

  public final int kind;

  public n(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object one, Object two) {
    switch (kind) {
      case 0:
        // Both arguments must be of the kind's accumulator type or the cast throws.
        return ((Maps.Accumulator) one).combine((Maps.Accumulator) two);
      default:
        return ((Sets.Accumulator) one).combine((Sets.Accumulator) two);
    }
  }
}
