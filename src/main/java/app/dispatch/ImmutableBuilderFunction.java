/*
 * Turns an input object into a result through one of thirty conversions chosen by kind. Codes 0 to
 * 3 pass the input to static helpers, and code 4 reads the setter of a builder property. The
 * remaining codes finish immutable Guava collections: most call build or buildOrThrow on a
 * builder, and a few copy an existing multimap or TreeMap. Several codes target relocated copies
 * of the same Guava classes, so the input must come from exactly the package its code expects, or
 * the cast fails.
 */
package app.dispatch;

import zalmeren.factory.shaded.com.google.common.collect.ImmutableList;
import zalmeren.factory.shaded.com.google.common.collect.ImmutableMap;
import zalmeren.factory.shaded.com.google.common.collect.ImmutableRangeMap;
import zalmeren.factory.shaded.com.google.common.collect.ImmutableRangeSet;
import zalmeren.shaded.com.google.common.collect.ImmutableSet;
import zalmeren.shaded.com.google.common.collect.ImmutableSortedMap;
import zalmeren.shaded.com.google.common.collect.ImmutableSortedSet;

import com.google.auto.value.extension.AutoValueExtension;
import com.google.auto.value.processor.AutoOneOfProcessor;
import com.google.auto.value.processor.BuilderSpec;
import com.google.common.collect.ImmutableListMultimap;
import com.ryanharter.auto.value.gson.ZalmeRenExtension;
import com.squareup.javapoet.AnnotationSpec;
import com.squareup.javapoet.TypeName;

import java.util.function.Function;

/**
 * 通过 Lambda / 方法引用实现的函数式接口适配。
 */
public final class ImmutableBuilderFunction implements Function {
    /**
     * Fixed at construction, so an instance always applies the same conversion; values above 28 or
     * below 0 all take the default branch.
     */
    public final int kind;

    public ImmutableBuilderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                return AnnotationSpec.Builder.a((String) input);
            case 1:
                return AutoOneOfProcessor.x((String) input);
            case 2:
                return ZalmeRenExtension.a((AutoValueExtension.BuilderContext) input);
            case 3:
                return ZalmeRenExtension.c((TypeName) input);
            case 4:
                return ((BuilderSpec.PropertySetter) input).getSetter();
            case 5:
                return ((ImmutableMap.Builder) input).build();
            case 6:
                // buildOrThrow on the BiMap builder throws IllegalArgumentException when two
                // entries share a key or a value.
                return ((com.google.common.collect.ImmutableBiMap.Builder) input).buildOrThrow();
            case 7:
                return ((ImmutableSet.Builder) input).build();
            case 8:
                return ((ImmutableRangeMap.Builder) input).build();
            case 9:
                return ((ImmutableRangeSet.Builder) input).build();
            case 10:
                return ((ImmutableSortedMap.Builder) input).build();
            case 11:
                // Guava merges connected ranges such as [1,2) and [2,3) into [1,3), but throws
                // IllegalArgumentException on build if ranges truly overlap, such as [1,3] and
                // [2,5].
                return ((com.google.common.collect.ImmutableRangeSet.Builder) input).build();
            case 12:
                return ((ImmutableList.Builder) input).build();
            case 13:
                return ((com.google.common.collect.ImmutableList.Builder) input).build();
            case 14:
                return ((zalmeren.shaded.com.google.common.collect.ImmutableBiMap.Builder) input).build();
            case 15:
                return ((zalmeren.factory.shaded.com.google.common.collect.ImmutableSet.Builder) input).build();
            case 16:
                return ((com.google.common.collect.ImmutableSet.Builder) input).build();
            case 17:
                return ((ImmutableSortedSet.Builder) input).build();
            case 18:
                return ((zalmeren.shaded.com.google.common.collect.ImmutableMap.Builder) input).build();
            case 19:
                return ((zalmeren.factory.shaded.com.google.common.collect.ImmutableBiMap.Builder) input).build();
            case 20:
                return ((zalmeren.shaded.com.google.common.collect.ImmutableRangeMap.Builder) input).build();
            case 21:
                // copyOf returns an immutable multimap with the same entries in the same key and
                // value order; Guava rejects null keys or values with NullPointerException.
                return com.google.common.collect.ImmutableListMultimap.copyOf((com.google.common.collect.ListMultimap) input);
            case 22:
                return ((zalmeren.factory.shaded.com.google.common.collect.ImmutableSortedMap.Builder) input).build();
            case 23:
                return com.google.common.collect.ImmutableSetMultimap.copyOf((com.google.common.collect.SetMultimap) input);
            case 24:
                // build throws IllegalArgumentException if two added ranges overlap, for example
                // [0,10) and [5,15).
                return ((com.google.common.collect.ImmutableRangeMap.Builder) input).build();
            case 25:
                // copyOfSorted keeps the TreeMap's own comparator and key order; the cast requires
                // a TreeMap, not just any SortedMap.
                return com.google.common.collect.ImmutableSortedMap.copyOfSorted((java.util.TreeMap) input);
            case 26:
                // buildOrThrow throws IllegalArgumentException if the builder holds the same key
                // twice.
                return ((com.google.common.collect.ImmutableMap.Builder) input).buildOrThrow();
            case 27:
                return ((com.google.common.collect.ImmutableSortedSet.Builder) input).build();
            case 28:
                return ((ImmutableListMultimap.Builder) input).build();
            default:
                return ((zalmeren.shaded.com.google.common.collect.ImmutableRangeSet.Builder) input).build();
        }
    }
}
