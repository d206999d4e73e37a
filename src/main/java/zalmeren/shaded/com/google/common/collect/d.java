/*
 * Consumer that captures two objects and, for each accepted element, forwards them with that
 * element to one of eight static helpers chosen by kind. The two constructors differ only in
 * argument order: the map-and-BiConsumer form stores the map in result and the consumer in
 * accumulator, which is the layout kinds 6 and 7 cast back.
 */
package zalmeren.shaded.com.google.common.collect;

import zalmeren.shaded.com.google.common.base.Predicate;

import java.util.AbstractMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/** Shared {@link Consumer} bound to two objects; {@code kind} selects the operation. */
public final class d implements Consumer {

  public final int kind;
  public final Object accumulator;
  public final Object result;

  /**
   * Kinds 0 through 5 use this form; each case casts the two fields to the types it expects, so a
   * mismatched pairing fails with ClassCastException on the first accept, not at construction.
   */
  public d(int kind, Object accumulator, Object result) {
    this.kind = kind;
    this.accumulator = accumulator;
    this.result = result;
  }

  public d(AbstractMap map, BiConsumer consumer, int kind) {
    this.kind = kind;
    this.result = map;
    this.accumulator = consumer;
  }

  @Override
  public final void accept(Object key) {
    switch (kind) {
      case 0:
        // Here the BiConsumer goes first and result is passed uncast, unlike kinds 6 and 7, where
        // the map view comes first.
        AbstractMapBasedMultimap.e((BiConsumer) accumulator, result, key);
        return;
      case 1:
        CollectSpliterators$1FlatMapSpliterator.b(
            (CollectSpliterators$1FlatMapSpliterator) accumulator, (Function) result, key);
        return;
      case 2:
        Collections2.FilteredCollection.i(
            (Collections2.FilteredCollection) accumulator, (Consumer) result, key);
        return;
      case 3:
        Collections2.TransformedCollection.h(
            (Collections2.TransformedCollection) accumulator, (Consumer) result, key);
        return;
      case 4:
        Iterables$4.a((Predicate) accumulator, (Consumer) result, key);
        return;
      case 5:
        Iterables$5.a(
            (Consumer) accumulator,
            (zalmeren.shaded.com.google.common.base.Function) result,
            key);
        return;
      case 6:
        Maps.AsMapView.a((Maps.AsMapView) result, (BiConsumer) accumulator, key);
        return;
      // Reached by kind 7 and by any other unlisted value, such as 9.
      default:
        Maps.NavigableAsMapView.b((Maps.NavigableAsMapView) result, (BiConsumer) accumulator, key);
        return;
    }
  }

}
