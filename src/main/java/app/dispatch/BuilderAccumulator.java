/*
 * Adds the second argument to the collection builder given as the first, in the shape a BiConsumer
 * accumulator takes. Kind fixes which builder class is expected, across list, set, sorted set and
 * range set builders from Guava and from several shaded copies of it. The instance holds nothing
 * besides kind, so one instance can be reused, but whatever supplies the builders must produce the
 * type that matches kind.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$ImmutableList;
import autovalue.shaded.com.google$.common.collect.$ImmutableRangeSet;
import autovalue.shaded.com.google$.common.collect.$ImmutableSet;
import autovalue.shaded.com.google$.common.collect.$ImmutableSortedSet;
import autovalue.shaded.com.google$.common.collect.$Range;

import zalmeren.factory.shaded.com.google.common.collect.ImmutableList;
import zalmeren.shaded.com.google.common.collect.ImmutableRangeSet;
import zalmeren.shaded.com.google.common.collect.ImmutableSet;
import zalmeren.shaded.com.google.common.collect.ImmutableSortedSet;
import zalmeren.shaded.com.google.common.collect.Range;

import java.util.function.BiConsumer;

/** {@link BiConsumer} that adds an element to a collection builder, chosen by kind. */
public final class BuilderAccumulator implements BiConsumer {
  public final int kind;

  public BuilderAccumulator(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object first, Object second) {
    // A mismatch between kind and the runtime builder class fails with ClassCastException; for
    // example, kind 1 given a list builder throws instead of adding.
    switch (kind) {
      case 0:
      (($ImmutableList.Builder) first).add(second); return;
      case 1:
      (($ImmutableSet.Builder) first).add(second); return;
      // Range set builders take Range values, so the element is cast as well; a non-Range element
      // fails here even when the builder type is right.
      case 2:
      (($ImmutableRangeSet.Builder) first).add(($Range) second); return;
      case 3:
      (($ImmutableSortedSet.Builder) first).add(second); return;
      case 4:
      ((ImmutableSet.Builder) first).add(second); return;
      case 5:
      ((ImmutableRangeSet.Builder) first).add((Range) second); return;
      case 6:
      ((ImmutableList.Builder) first).add(second); return;
      case 7:
      ((com.google.common.collect.ImmutableList.Builder) first).add(second); return;
      case 8:
      ((zalmeren.factory.shaded.com.google.common.collect.ImmutableSet.Builder) first)
          .add(second); return;
      case 9:
      ((com.google.common.collect.ImmutableSet.Builder) first).add(second); return;
      case 10:
      ((ImmutableSortedSet.Builder) first).add(second); return;
      // The builder and the Range both come from the same shaded package; a Range from another
      // copy fails the cast, since the copies are distinct classes.
      case 11:
      ((zalmeren.factory.shaded.com.google.common.collect.ImmutableRangeSet.Builder) first)
          .add((zalmeren.factory.shaded.com.google.common.collect.Range) second); return;
      case 12:
      ((com.google.common.collect.ImmutableRangeSet.Builder) first)
          .add((com.google.common.collect.Range) second); return;
      case 13:
      ((com.google.common.collect.ImmutableSortedSet.Builder) first).add(second); return;
      case 14:
      ((zalmeren.factory.shaded.com.google.common.collect.ImmutableSortedSet.Builder) first)
          .add(second); return;
      // Any kind above 14 or below 0 lands here and expects a list builder.
      default:
      ((zalmeren.shaded.com.google.common.collect.ImmutableList.Builder) first)
          .add(second); return;
    }
  }
}
