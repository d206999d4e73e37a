/*
 * Stateless java.util.function.Function whose kind picks one of thirty conversions over the shaded
 * Guava and JavaPoet types bundled with AutoValue. Most branches either finish an immutable
 * builder, copy a mutable collection into an immutable one, read part of a map entry, or turn a
 * collection, iterable or spliterator into a stream. The input type is fixed by kind and cast
 * inside each branch, so a mismatched input throws ClassCastException only when the function is
 * applied.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$ImmutableBiMap;
import autovalue.shaded.com.google$.common.collect.$ImmutableList;
import autovalue.shaded.com.google$.common.collect.$ImmutableListMultimap;
import autovalue.shaded.com.google$.common.collect.$ImmutableMap;
import autovalue.shaded.com.google$.common.collect.$ImmutableMultimap;
import autovalue.shaded.com.google$.common.collect.$ImmutableMultiset;
import autovalue.shaded.com.google$.common.collect.$ImmutableRangeMap;
import autovalue.shaded.com.google$.common.collect.$ImmutableRangeSet;
import autovalue.shaded.com.google$.common.collect.$ImmutableSet;
import autovalue.shaded.com.google$.common.collect.$ImmutableSetMultimap;
import autovalue.shaded.com.google$.common.collect.$ImmutableSortedMap;
import autovalue.shaded.com.google$.common.collect.$ImmutableSortedSet;
import autovalue.shaded.com.google$.common.collect.$ListMultimap;
import autovalue.shaded.com.google$.common.collect.$Maps;
import autovalue.shaded.com.google$.common.collect.$Multiset;
import autovalue.shaded.com.google$.common.collect.$Multisets;
import autovalue.shaded.com.google$.common.collect.$SetMultimap;
import autovalue.shaded.com.google$.common.collect.$Streams;
import autovalue.shaded.com.google$.common.collect.$Table;
import autovalue.shaded.com.squareup.javapoet$.$AnnotationSpec;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Spliterator;
import java.util.TreeMap;
import java.util.function.Function;

public final class StreamFunction implements Function {
  public final int kind;

  public StreamFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object obj) {
    switch (kind) {
      case 0:
        return ((Collection) obj).spliterator();
      case 1:
        return (($Table.Cell) obj).getValue();
      case 2:
        return ((Method) obj).getName();
      case 3:
        return $AnnotationSpec.Builder.a((String) obj);
      case 4:
        return (($ImmutableRangeSet.Builder) obj).build();
      // The builder branches (4 to 12, 14 and 21) call build on a finished builder. For example,
      // kind 5 on a list builder holding "a" and "b" yields an immutable list of "a" and "b".
      case 5:
        return (($ImmutableList.Builder) obj).build();
      case 6:
        return (($ImmutableSet.Builder) obj).build();
      case 7:
        return (($ImmutableMap.Builder) obj).build();
      case 8:
        return (($ImmutableSortedSet.Builder) obj).build();
      case 9:
        return (($ImmutableBiMap.Builder) obj).build();
      case 10:
        return (($ImmutableRangeMap.Builder) obj).build();
      case 11:
        return (($ImmutableSortedMap.Builder) obj).build();
      case 12:
        return (($AnnotationSpec.Builder) obj).build();
      case 13:
        // Wraps the entry so that its value cannot be set through the returned view.
        return $Maps.unmodifiableEntry((Map.Entry) obj);
      case 14:
        return (($ImmutableListMultimap.Builder) obj).build();
      case 15:
        return $ImmutableListMultimap.copyOf(($ListMultimap) obj);
      case 16:
        // Kinds 16 and 18 split an entry: for an entry mapping k to v, kind 16 gives k and kind 18
        // gives v.
        return ((Map.Entry) obj).getKey();
      case 17:
        // ImmutableMap.copyOf keeps the LinkedHashMap's insertion order.
        return $ImmutableMap.copyOf((LinkedHashMap) obj);
      case 18:
        return ((Map.Entry) obj).getValue();
      case 19:
        return $ImmutableMultimap.e((Map.Entry) obj);
      case 20:
        return $ImmutableMultiset.a(($Multiset) obj);
      case 21:
        return (($ImmutableSetMultimap.Builder) obj).build();
      case 22:
        return $ImmutableSetMultimap.copyOf(($SetMultimap) obj);
      case 23:
        // copyOfSorted keeps the TreeMap's comparator and its key order.
        return $ImmutableSortedMap.copyOfSorted((TreeMap) obj);
      case 24:
        // Kind 24, kinds 26 to 28 and the default branch build streams from iterables or from
        // typed spliterators.
        return $Streams.stream((Iterable) obj);
      case 25:
        return $Multisets.c(($Multiset.Entry) obj);
      case 26:
        return $Streams.a((Spliterator.OfInt) obj);
      case 27:
        return $Streams.c((Spliterator) obj);
      case 28:
        return $Streams.d((Spliterator.OfLong) obj);
      // Any kind from 29 upward, or any negative kind, treats the input as a Spliterator.OfDouble.
      default:
        return $Streams.g((Spliterator.OfDouble) obj);
    }
  }
}
