/*
 * Predicate holding a collection view and another Predicate; test passes both, with the candidate
 * value, to a static method on the view's own class chosen by kind, and returns that answer
 * unchanged.
 */
package zalmeren.shaded.com.google.common.collect;

import java.util.AbstractCollection;
import java.util.function.Predicate;

/** Shared {@link Predicate} over a collection and a predicate; {@code kind} selects the test. */
public final class j implements Predicate {

  public final int kind;
  /**
   * Typed as AbstractCollection so one field can hold any of the four view types; test casts it
   * back, so the kind must match the stored type or ClassCastException is thrown.
   */
  public final AbstractCollection abstractCollection;
  public final Predicate predicate;

  public j(AbstractCollection abstractCollection, Predicate predicate, int kind) {
    this.kind = kind;
    this.abstractCollection = abstractCollection;
    this.predicate = predicate;
  }

  @Override
  public final boolean test(Object value) {
    switch (kind) {
      case 0:
        return Collections2.FilteredCollection.a((Collections2.FilteredCollection) abstractCollection, predicate, value);
      case 1:
        return Collections2.TransformedCollection.a((Collections2.TransformedCollection) abstractCollection, predicate, value);
      case 2:
        return Lists.TransformingRandomAccessList.a((Lists.TransformingRandomAccessList) abstractCollection, predicate, value);
      // Kind 3 and any other unlisted value use the sequential-list method.
      default:
        return Lists.TransformingSequentialList.a((Lists.TransformingSequentialList) abstractCollection, predicate, value);
    }
  }

}
