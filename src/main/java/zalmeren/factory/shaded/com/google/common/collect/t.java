package zalmeren.factory.shaded.com.google.common.collect;

import java.util.function.BiFunction;

/** Wraps its two arguments in a {@link Streams.TemporaryPair}. */
public final class t implements BiFunction {
  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(Object t1, Object t2) {
    // A new pair is created on every call, even for equal arguments.
    return new Streams.TemporaryPair<>(t1, t2);
  }

}
