package zalmeren.shaded.com.google.common.collect;

import java.util.Map;
import java.util.function.Consumer;

/** Shared {@link Consumer} bound to one sink; {@code kind} selects the operation. */
public final class p implements Consumer {

  public final int kind;
  public final Object sink;

  public p(Object sink, int kind) {
    this.kind = kind;
    this.sink = sink;
  }

  @Override
  public final void accept(Object value) {
    // Kind 0 needs a Consumer sink and Map.Entry values; any other kind needs an OptionalState
    // sink and accepts any value.
    switch (kind) {
      case 0:
        Multimaps.Keys.a((Consumer) sink, (Map.Entry) value);
        return;
      default:
        ((OptionalState) sink).set(value);
        return;
    }
  }
}
