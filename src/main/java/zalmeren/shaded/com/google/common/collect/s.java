package zalmeren.shaded.com.google.common.collect;

import java.util.function.BiConsumer;

/** Adds an enum constant to a set accumulator. */
public final class s implements BiConsumer {

  /**
   * Elements must be enum constants; any other type throws ClassCastException here.
   */
  @Override
  public final void accept(Object accumulator, Object element) {
    ((Sets.Accumulator) accumulator).add((Enum) element);
  }
}
