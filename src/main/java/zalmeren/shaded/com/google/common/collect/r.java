package zalmeren.shaded.com.google.common.collect;

import java.util.function.Supplier;

/** Supplies a new set accumulator. */
public final class r implements Supplier {

  @Override
  public final Object get() {
    return Sets.Accumulator.a();
  }
}
