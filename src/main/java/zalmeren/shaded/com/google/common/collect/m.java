package zalmeren.shaded.com.google.common.collect;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Shared {@link Consumer} passing pairs to a {@link BiConsumer}; {@code kind} selects the pair type. */
public final class m implements Consumer {

  public final int kind;
  public final BiConsumer consumer;

  public m(BiConsumer consumer, int kind) {
    this.kind = kind;
    this.consumer = consumer;
  }

  @Override
  public final void accept(Object entry) {
    // Kind 0 expects each element to be a Map.Entry, any other kind a Streams.TemporaryPair; a
    // wrong element type throws on the cast.
    switch (kind) {
      case 0:
        JdkBackedImmutableMap.a(consumer, (Map.Entry) entry);
        return;
      default:
        Streams.b(consumer, (Streams.TemporaryPair) entry);
        return;
    }
  }

}
