/*
 * Turns one input into a finished value by one of thirty branches chosen by a fixed selector. The
 * branches build an immutable collection from its builder, copy a mutable map or multimap into an
 * immutable one, wrap a map entry so it cannot be changed, stream an Iterable, wrap an AutoValue
 * property for GwtSerialization, or pass a DynamicScheme to one of four MaterialDynamicColors
 * static methods. The instance stores only the selector, so every call must supply the input type
 * of that one branch.
 */
package app.dispatch;

import zalmeren.factory.shaded.com.google.common.collect.ImmutableMultiset;
import zalmeren.factory.shaded.com.google.common.collect.ImmutableSortedSet;
import zalmeren.factory.shaded.com.google.common.collect.ListMultimap;
import zalmeren.factory.shaded.com.google.common.collect.Multiset;
import zalmeren.shaded.com.google.common.collect.ImmutableList;
import zalmeren.shaded.com.google.common.collect.ImmutableListMultimap;
import zalmeren.shaded.com.google.common.collect.ImmutableMultimap;
import zalmeren.shaded.com.google.common.collect.Maps;
import zalmeren.shaded.com.google.common.collect.SetMultimap;
import zalmeren.shaded.com.google.common.collect.Streams;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.auto.value.processor.AutoValueOrOneOfProcessor;
import com.google.auto.value.processor.GwtSerialization;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

// 按 selector 将输入转换为对应的不可变集合、条目、流或颜色
public final class ImmutableCollectionFunction implements Function {

    /**
     * Values 0 to 28 pick a case; anything else, negatives included, goes to the
     * MaterialDynamicColors.l branch in default.
     */
    public final int selector;

    public ImmutableCollectionFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            // Unqualified names resolve through imports that mix three packages: case 0 uses
            // com.google.common.collect, while cases 2 and 4 use the factory and plain zalmeren
            // copies.
            case 0: return ((ImmutableSetMultimap.Builder)obj).build();
            // In cases 1, 12 and 13 the input is limited to a LinkedHashMap by the cast, not by
            // copyOf, so a HashMap or TreeMap fails here.
            case 1: return ImmutableMap.copyOf((LinkedHashMap)obj);
            case 2: return ((ImmutableSortedSet.Builder)obj).build();
            // buildOrThrow rejects two keys that compare as equal, so duplicate keys added earlier
            // to the builder surface as an exception at this point.
            case 3: return ((ImmutableSortedMap.Builder)obj).buildOrThrow();
            case 4: return ((ImmutableList.Builder)obj).build();
            // Case 5 creates a new GwtSerialization.Property around the given
            // AutoValueOrOneOfProcessor.Property on every call.
            case 5: return new GwtSerialization.Property((AutoValueOrOneOfProcessor.Property)obj);
            case 6: return Maps.unmodifiableEntry((Map.Entry)obj);
            case 7: return zalmeren.factory.shaded.com.google.common.collect.Maps.unmodifiableEntry((Map.Entry)obj);
            case 8: return ((ImmutableListMultimap.Builder)obj).build();
            case 9: return zalmeren.factory.shaded.com.google.common.collect.ImmutableListMultimap.copyOf((ListMultimap)obj);
            case 10: return ((zalmeren.factory.shaded.com.google.common.collect.ImmutableListMultimap.Builder)obj).build();
            case 11: return ImmutableListMultimap.copyOf((zalmeren.shaded.com.google.common.collect.ListMultimap)obj);
            case 12: return zalmeren.shaded.com.google.common.collect.ImmutableMap.copyOf((LinkedHashMap)obj);
            case 13: return zalmeren.factory.shaded.com.google.common.collect.ImmutableMap.copyOf((LinkedHashMap)obj);
            // Cases 14 and 15 pass a Map.Entry to ImmutableMultimap.c in zalmeren.shaded and
            // ImmutableMultimap.d in zalmeren.factory.shaded, respectively.
            case 14: return ImmutableMultimap.c((Map.Entry)obj);
            case 15: return zalmeren.factory.shaded.com.google.common.collect.ImmutableMultimap.d((Map.Entry)obj);
            case 16: return ImmutableMultiset.j((Multiset)obj);
            case 17: return zalmeren.shaded.com.google.common.collect.ImmutableMultiset.j((zalmeren.shaded.com.google.common.collect.Multiset)obj);
            case 18: return zalmeren.shaded.com.google.common.collect.ImmutableSetMultimap.copyOf((SetMultimap)obj);
            case 19: return ((zalmeren.factory.shaded.com.google.common.collect.ImmutableSetMultimap.Builder)obj).build();
            case 20: return ((zalmeren.shaded.com.google.common.collect.ImmutableSetMultimap.Builder)obj).build();
            case 21: return zalmeren.factory.shaded.com.google.common.collect.ImmutableSetMultimap.copyOf((zalmeren.factory.shaded.com.google.common.collect.SetMultimap)obj);
            // copyOfSorted keeps the source map's comparator, but the cast requires a TreeMap
            // rather than any SortedMap.
            case 22: return zalmeren.shaded.com.google.common.collect.ImmutableSortedMap.copyOfSorted((TreeMap)obj);
            case 23: return zalmeren.factory.shaded.com.google.common.collect.ImmutableSortedMap.copyOfSorted((TreeMap)obj);
            // Cases 24 and 25 return a Stream over the Iterable instead of a collection, so the
            // caller gets a lazy, single-use result.
            case 24: return Streams.stream((Iterable)obj);
            case 25: return zalmeren.factory.shaded.com.google.common.collect.Streams.stream((Iterable)obj);
            // Cases 26 to 28 and default do not build collections; their results are whatever the
            // MaterialDynamicColors methods return for the scheme.
            case 26: return MaterialDynamicColors.n1((DynamicScheme)obj);
            case 27: return MaterialDynamicColors.b2((DynamicScheme)obj);
            case 28: return MaterialDynamicColors.N((DynamicScheme)obj);
            default: return MaterialDynamicColors.l((DynamicScheme)obj);
        }
    }
}
