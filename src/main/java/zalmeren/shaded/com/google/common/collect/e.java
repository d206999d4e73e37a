/*
 * BiConsumer holding one target; kind 0 forwards each key and Count value with it to a helper, and
 * any other kind puts the key, which must be an Enum, into a map accumulator.
 */
package zalmeren.shaded.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.ObjIntConsumer;

/** Shared {@link BiConsumer} bound to one object; {@code kind} selects the operation. */
public final class e implements BiConsumer {

  public final int kind;
  public final Object consumer;

  public e(Object consumer, int kind) {
    this.kind = kind;
    this.consumer = consumer;
  }

  @Override
  public final void accept(Object key, Object value) {
    switch (kind) {
      case 0:
        // A value that is not a Count throws ClassCastException here.
        AbstractMapBasedMultiset.a((ObjIntConsumer) consumer, key, (Count) value);
        return;
      default:
        ((Maps.Accumulator) consumer).put((Enum) key, value);
        return;
    }
  }

}
