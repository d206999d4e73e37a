/*
 * Consumer that forwards each element to one of eight helpers chosen by kind n, together with the
 * two captured objects o and p. The two constructors fill o and p differently. The kind-first form
 * stores receiver in o and context in p. The map form stores the map in p and the bi-consumer in
 * o. Case 6 and the default read p as the map, which matches the second constructor.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import zalmeren.factory.shaded.com.google.common.base.Predicate;

import java.util.AbstractMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/** Consumer whose body is chosen by {@code n}. */
public final class c implements Consumer {
  public final int n;
  public final Object o;
  public final Object p;

  public c(int kind, Object receiver, Object context) {
    n = kind;
    o = receiver;
    p = context;
  }

  /**
   * The map goes to p and the BiConsumer to o, the reverse of the other constructor, which is the
   * layout cases 6 and 7 expect.
   */
  public c(AbstractMap map, BiConsumer value, int kind) {
    n = kind;
    p = map;
    o = value;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void accept(Object u) {
    // Each kind above 6, and any negative kind, takes the default NavigableAsMapView branch. The
    // casts must match the objects given at construction, or they throw ClassCastException.
    switch (n) {
      case 0:
        AbstractMapBasedMultimap.b((BiConsumer) o, p, u);
        return;
      case 1:
        CollectSpliterators$1FlatMapSpliterator.a((CollectSpliterators$1FlatMapSpliterator) o, (Function) p, u);
        return;
      case 2:
        Collections2.FilteredCollection.h((Collections2.FilteredCollection) o, (Consumer) p, u);
        return;
      case 3:
        Collections2.TransformedCollection.a((Collections2.TransformedCollection) o, (Consumer) p, u);
        return;
      case 4:
        Iterables$4.a((Predicate) o, (Consumer) p, u);
        return;
      case 5:
        Iterables$5.a((Consumer) o, (zalmeren.factory.shaded.com.google.common.base.Function) p, u);
        return;
      case 6:
        Maps.AsMapView.a((Maps.AsMapView) p, (BiConsumer) o, u);
        return;
      default:
        Maps.NavigableAsMapView.b((Maps.NavigableAsMapView) p, (BiConsumer) o, u);
        return;
    }
  }
}
