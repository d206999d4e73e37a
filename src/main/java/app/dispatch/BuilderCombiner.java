/*
 * Merges two partial results into one in the shape of a Collector combiner. For builder kinds it
 * calls first.combine(second); for kinds 9 and 11 to 15 it hands both values to a static helper on
 * ImmutableMultiset, Maps, Multimaps, Multisets or Tables. Kind selects among thirty operations
 * covering lists, sets, maps, bimaps, multimaps, multisets, range maps, range sets and sorted
 * collections, from Guava and from shaded copies of it. The instance holds only kind, so it can be
 * shared, but both inputs must be of the type that kind expects.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$ImmutableBiMap;
import autovalue.shaded.com.google$.common.collect.$ImmutableList;
import autovalue.shaded.com.google$.common.collect.$ImmutableListMultimap;
import autovalue.shaded.com.google$.common.collect.$ImmutableMap;
import autovalue.shaded.com.google$.common.collect.$ImmutableMultiset;
import autovalue.shaded.com.google$.common.collect.$ImmutableRangeMap;
import autovalue.shaded.com.google$.common.collect.$ImmutableRangeSet;
import autovalue.shaded.com.google$.common.collect.$ImmutableSet;
import autovalue.shaded.com.google$.common.collect.$ImmutableSetMultimap;
import autovalue.shaded.com.google$.common.collect.$ImmutableSortedMap;
import autovalue.shaded.com.google$.common.collect.$ImmutableSortedSet;
import autovalue.shaded.com.google$.common.collect.$Maps;
import autovalue.shaded.com.google$.common.collect.$Multimap;
import autovalue.shaded.com.google$.common.collect.$Multimaps;
import autovalue.shaded.com.google$.common.collect.$Multiset;
import autovalue.shaded.com.google$.common.collect.$Multisets;
import autovalue.shaded.com.google$.common.collect.$Tables;

import zalmeren.factory.shaded.com.google.common.collect.ImmutableList;
import zalmeren.factory.shaded.com.google.common.collect.ImmutableMap;
import zalmeren.factory.shaded.com.google.common.collect.ImmutableRangeMap;
import zalmeren.factory.shaded.com.google.common.collect.ImmutableRangeSet;
import zalmeren.shaded.com.google.common.collect.ImmutableSet;
import zalmeren.shaded.com.google.common.collect.ImmutableSortedMap;
import zalmeren.shaded.com.google.common.collect.ImmutableSortedSet;

import com.google.common.collect.ImmutableBiMap;

import java.util.function.BinaryOperator;

/** {@link BinaryOperator} for builder and collector combination. */
public final class BuilderCombiner implements BinaryOperator {
  public final int kind;

  public BuilderCombiner(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object first, Object second) {
    // Builder kinds return whatever combine() yields, so callers must use the returned object
    // rather than assume either argument holds the merged result.
    switch (kind) {
      case 0:
      return ((($ImmutableList.Builder) first).combine(($ImmutableList.Builder) second)); 
      case 1:
      return ((($ImmutableSet.Builder) first).combine(($ImmutableSet.Builder) second)); 
      case 2:
      return ((($ImmutableMap.Builder) first).combine(($ImmutableMap.Builder) second)); 
      case 3:
      return ((($ImmutableSortedSet.Builder) first).combine(($ImmutableSortedSet.Builder) second)); 
      case 4:
      return ((($ImmutableRangeMap.Builder) first).combine(($ImmutableRangeMap.Builder) second)); 
      case 5:
      return ((($ImmutableBiMap.Builder) first).combine(($ImmutableBiMap.Builder) second)); 
      case 6:
      return ((($ImmutableSortedMap.Builder) first).combine(($ImmutableSortedMap.Builder) second)); 
      case 7:
      return ((($ImmutableRangeSet.Builder) first).combine(($ImmutableRangeSet.Builder) second)); 
      case 8:
      return ((($ImmutableListMultimap.Builder) first).combine(($ImmutableListMultimap.Builder) second)); 
      case 9:
      // These helper cases do not call combine; the multiset and multimap cases cast both
      // arguments first, while kinds 11 and 15 pass the raw objects straight through.
      return ($ImmutableMultiset.j(($Multiset) first, ($Multiset) second)); 
      case 10:
      return ((($ImmutableSetMultimap.Builder) first).combine(($ImmutableSetMultimap.Builder) second)); 
      case 11:
      return ($Maps.d(first, second)); 
      case 12:
      return ($Multimaps.b(($Multimap) first, ($Multimap) second)); 
      case 13:
      return ($Multimaps.d(($Multimap) first, ($Multimap) second)); 
      case 14:
      return ($Multisets.a(($Multiset) first, ($Multiset) second)); 
      case 15:
      return ($Tables.b(first, second)); 
      case 16:
      // From here on, short names refer to the zalmeren copies imported above. Fully
      // qualified names mark classes from other copies.
      return ((ImmutableMap.Builder) first).combine((ImmutableMap.Builder) second); 
      case 17:
      // ImmutableBiMap here resolves through its import to the unshaded Guava class, unlike the
      // shaded bimap builder that kind 25 expects.
      return ((ImmutableBiMap.Builder) first).combine((ImmutableBiMap.Builder) second); 
      // ImmutableSet here is the copy from the non-factory shaded package, so kinds 18 and 26
      // expect different set builder classes and passing one where the other is expected throws
      // ClassCastException.
      case 18:
      return ((ImmutableSet.Builder) first).combine((ImmutableSet.Builder) second); 
      case 19:
      return ((ImmutableRangeMap.Builder) first).combine((ImmutableRangeMap.Builder) second); 
      case 20:
      return ((ImmutableRangeSet.Builder) first).combine((ImmutableRangeSet.Builder) second); 
      case 21:
      return ((ImmutableSortedMap.Builder) first).combine((ImmutableSortedMap.Builder) second); 
      case 22:
      // Range sets are handled for three copies: kind 7 for the dollar-prefixed copy, kind 20 for
      // the factory copy and kind 22 for plain Guava; each must receive builders from its own
      // copy.
      return ((com.google.common.collect.ImmutableRangeSet.Builder) first).combine((com.google.common.collect.ImmutableRangeSet.Builder) second); 
      case 23:
      return ((ImmutableList.Builder) first).combine((ImmutableList.Builder) second); 
      case 24:
      return ((com.google.common.collect.ImmutableList.Builder) first).combine((com.google.common.collect.ImmutableList.Builder) second); 
      case 25:
      return ((zalmeren.shaded.com.google.common.collect.ImmutableBiMap.Builder) first).combine((zalmeren.shaded.com.google.common.collect.ImmutableBiMap.Builder) second); 
      case 26:
      return ((zalmeren.factory.shaded.com.google.common.collect.ImmutableSet.Builder) first).combine((zalmeren.factory.shaded.com.google.common.collect.ImmutableSet.Builder) second); 
      case 27:
      return ((com.google.common.collect.ImmutableSet.Builder) first).combine((com.google.common.collect.ImmutableSet.Builder) second); 
      case 28:
      return ((ImmutableSortedSet.Builder) first).combine((ImmutableSortedSet.Builder) second); 
      default:
      // Kind 29 and any negative or larger value are treated as a range map merge on this shaded
      // copy, so an out-of-range kind fails only when the cast runs.
      return ((zalmeren.shaded.com.google.common.collect.ImmutableRangeMap.Builder) first).combine((zalmeren.shaded.com.google.common.collect.ImmutableRangeMap.Builder) second); 
    }
  }
}
