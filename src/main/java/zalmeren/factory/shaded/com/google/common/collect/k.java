/*
 * BiConsumer that receives a key and a value and passes both, with the captured Consumer b, to a
 * key-set or values helper chosen by kind a.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Common bi-consumer for keys or values.
 */
public final class k implements BiConsumer {
  public final int a;
  public final Consumer b;

  public k(Consumer consumer, int kind) {
    a = kind;
    b = consumer;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void accept(Object k, Object v) {
    // Any kind besides 0, 1 and 2 goes to the Maps.Values helper.
    switch (a) {
      case 0: ImmutableMapKeySet.a(b, k, v); return;
      case 1: ImmutableMapValues.a(b, k, v); return;
      case 2: Maps.KeySet.a(b, k, v); return;
      default: Maps.Values.a(b, k, v); return;
    }
  }

}
