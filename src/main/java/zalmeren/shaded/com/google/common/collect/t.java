package zalmeren.shaded.com.google.common.collect;

import java.util.function.BiFunction;

/** Creates a temporary pair from two values. */
public final class t implements BiFunction {

  @Override
  public final Object apply(Object x, Object y) {
    // x is passed first and y second, so argument order carries through to the pair.
    return new Streams.TemporaryPair<>(x, y);
  }
}
