package zalmeren.factory.shaded.com.google.common.collect;

import java.util.function.BiConsumer;

/** Adds an enum constant to a set accumulator. */
public final class s implements BiConsumer {
  /**
   * t must be a set accumulator and u an enum constant.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final void accept(Object t, Object u) {
    ((Sets.Accumulator) t).add((Enum) u);
  }

}
