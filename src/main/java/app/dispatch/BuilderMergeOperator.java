/*
 * Merges two partial results of the same collection kind into one, choosing the merge by an int
 * fixed at construction. The Builder, multiset and multimap types come in three package copies
 * (zalmeren.shaded, zalmeren.factory.shaded and com.google.common.collect), so the same merge is
 * repeated once per package. Both arguments must have the exact type the selector names, and a
 * mismatch throws ClassCastException before any merge starts.
 */
package app.dispatch;

import zalmeren.factory.shaded.com.google.common.collect.ImmutableBiMap;
import zalmeren.factory.shaded.com.google.common.collect.ImmutableMultiset;
import zalmeren.factory.shaded.com.google.common.collect.ImmutableSortedMap;
import zalmeren.factory.shaded.com.google.common.collect.Multiset;
import zalmeren.factory.shaded.com.google.common.collect.Multisets;
import zalmeren.shaded.com.google.common.collect.ImmutableList;
import zalmeren.shaded.com.google.common.collect.ImmutableMap;
import zalmeren.shaded.com.google.common.collect.ImmutableRangeSet;
import zalmeren.shaded.com.google.common.collect.Maps;
import zalmeren.shaded.com.google.common.collect.Multimap;
import zalmeren.shaded.com.google.common.collect.Multimaps;

import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;

import java.util.function.BinaryOperator;

// 按 selector 将两个同类的 Builder 或集合合并为一个
public final class BuilderMergeOperator implements BinaryOperator {

    /**
     * Values 0 to 26 each pick their own case; 27 and every other value, negatives included, fall
     * to the ImmutableTable.Builder merge in default.
     */
    public final int selector;

    public BuilderMergeOperator(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object a, Object b) {
        // For every Builder case, a is the receiver of combine and b is its argument, so swapping
        // the arguments changes which builder takes in the other's contents.
        switch (selector) {
            case 0: return ((ImmutableSortedMap.Builder)a).combine((ImmutableSortedMap.Builder)b);
            case 1: return ((ImmutableMap.Builder)a).combine((ImmutableMap.Builder)b);
            case 2: return ((ImmutableBiMap.Builder)a).combine((ImmutableBiMap.Builder)b);
            case 3: return ((ImmutableRangeMap.Builder)a).combine((ImmutableRangeMap.Builder)b);
            case 4: return ((ImmutableRangeSet.Builder)a).combine((ImmutableRangeSet.Builder)b);
            // Cases 5 and 10 spell out com.google.common.collect because the unqualified
            // ImmutableMap and ImmutableSortedMap imports point at other packages; for unqualified
            // cases the import alone decides which copy is used.
            case 5: return ((com.google.common.collect.ImmutableMap.Builder)a).combine((com.google.common.collect.ImmutableMap.Builder)b);
            case 6: return ((ImmutableSortedSet.Builder)a).combine((ImmutableSortedSet.Builder)b);
            case 7: return ((ImmutableListMultimap.Builder)a).combine((ImmutableListMultimap.Builder)b);
            case 8: return ((ImmutableSetMultimap.Builder)a).combine((ImmutableSetMultimap.Builder)b);
            case 9: return ((zalmeren.factory.shaded.com.google.common.collect.ImmutableSortedSet.Builder)a).combine((zalmeren.factory.shaded.com.google.common.collect.ImmutableSortedSet.Builder)b);
            case 10: return ((com.google.common.collect.ImmutableSortedMap.Builder)a).combine((com.google.common.collect.ImmutableSortedMap.Builder)b);
            case 11: return ((ImmutableList.Builder)a).combine((ImmutableList.Builder)b);
            case 12: return ((zalmeren.shaded.com.google.common.collect.ImmutableListMultimap.Builder)a).combine((zalmeren.shaded.com.google.common.collect.ImmutableListMultimap.Builder)b);
            case 13: return ((zalmeren.factory.shaded.com.google.common.collect.ImmutableListMultimap.Builder)a).combine((zalmeren.factory.shaded.com.google.common.collect.ImmutableListMultimap.Builder)b);
            // Cases 14, 15, 18, 25 and 26 take plain Multiset values rather than builders and pass
            // a then b to a static method of the matching package.
            case 14: return ImmutableMultiset.a((Multiset)a, (Multiset)b);
            case 15: return zalmeren.shaded.com.google.common.collect.ImmutableMultiset.a((zalmeren.shaded.com.google.common.collect.Multiset)a, (zalmeren.shaded.com.google.common.collect.Multiset)b);
            case 16: return ((zalmeren.factory.shaded.com.google.common.collect.ImmutableSetMultimap.Builder)a).combine((zalmeren.factory.shaded.com.google.common.collect.ImmutableSetMultimap.Builder)b);
            case 17: return ((zalmeren.shaded.com.google.common.collect.ImmutableSetMultimap.Builder)a).combine((zalmeren.shaded.com.google.common.collect.ImmutableSetMultimap.Builder)b);
            case 18: return ImmutableSortedMultiset.l((com.google.common.collect.Multiset)a, (com.google.common.collect.Multiset)b);
            // Cases 19 and 20 pass a and b without any cast, so no type check happens here before
            // the static method runs.
            case 19: return Maps.a(a, b);
            case 20: return zalmeren.factory.shaded.com.google.common.collect.Maps.e(a, b);
            // Cases 21 to 24 use two different static Multimaps methods per package (c and b in
            // one, d and c in the other), so neighbouring selectors with identical casts are not
            // interchangeable.
            case 21: return Multimaps.c((Multimap)a, (Multimap)b);
            case 22: return zalmeren.factory.shaded.com.google.common.collect.Multimaps.d((zalmeren.factory.shaded.com.google.common.collect.Multimap)a, (zalmeren.factory.shaded.com.google.common.collect.Multimap)b);
            case 23: return Multimaps.b((Multimap)a, (Multimap)b);
            case 24: return zalmeren.factory.shaded.com.google.common.collect.Multimaps.c((zalmeren.factory.shaded.com.google.common.collect.Multimap)a, (zalmeren.factory.shaded.com.google.common.collect.Multimap)b);
            case 25: return Multisets.c((Multiset)a, (Multiset)b);
            case 26: return zalmeren.shaded.com.google.common.collect.Multisets.c((zalmeren.shaded.com.google.common.collect.Multiset)a, (zalmeren.shaded.com.google.common.collect.Multiset)b);
            // Because default also catches out-of-range selectors, a wrong selector does not fail
            // here directly but throws ClassCastException when a and b are not ImmutableTable
            // builders.
            default: return ((ImmutableTable.Builder)a).combine((ImmutableTable.Builder)b);
        }
    }
}
