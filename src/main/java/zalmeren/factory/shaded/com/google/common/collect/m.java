package zalmeren.factory.shaded.com.google.common.collect;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Consumer that passes entries or pairs on to a bi-consumer, chosen by {@code n}. */
public final class m implements Consumer {
  public final int n;
  public final BiConsumer o;

  public m( BiConsumer consumer, int kind) {
    n = kind;
    o = consumer;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void accept(Object t) {
    // Kind 0 expects map entries; any other kind expects TemporaryPair values, and a wrong input
    // type throws ClassCastException.
    switch (n) {
      case 0:
        JdkBackedImmutableMap.a(o, (Map.Entry) t);
        return;
      default:
        Streams.e(o, (Streams.TemporaryPair) t);
        return;
    }
  }

}
