/*
 * Hands out a new builder or mutable collection on each get call, picking the collection kind and
 * the library copy by the fixed mode. There are twenty-nine explicit cases plus a default. Several
 * cases create the same kind from different shaded copies of the same library, so results from
 * different modes are distinct classes even when the simple names match. Callers must cast the raw
 * result to the type their mode yields.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$ImmutableBiMap;
import autovalue.shaded.com.google$.common.collect.$ImmutableList;
import autovalue.shaded.com.google$.common.collect.$ImmutableListMultimap;
import autovalue.shaded.com.google$.common.collect.$ImmutableMap;
import autovalue.shaded.com.google$.common.collect.$ImmutableRangeMap;
import autovalue.shaded.com.google$.common.collect.$ImmutableRangeSet;
import autovalue.shaded.com.google$.common.collect.$ImmutableSet;
import autovalue.shaded.com.google$.common.collect.$ImmutableSetMultimap;
import autovalue.shaded.com.google$.common.collect.$LinkedHashMultiset;
import autovalue.shaded.com.google$.common.collect.$Maps;

import zalmeren.factory.shaded.com.google.common.collect.ImmutableList;
import zalmeren.shaded.com.google.common.collect.ImmutableBiMap;
import zalmeren.shaded.com.google.common.collect.ImmutableMap;
import zalmeren.shaded.com.google.common.collect.ImmutableRangeMap;
import zalmeren.shaded.com.google.common.collect.ImmutableRangeSet;
import zalmeren.shaded.com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.LinkedHashMultiset;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

/** Supplier of fresh collection builders and collections, picked by mode. */
public final class ImmutableBuilderSupplier implements Supplier {

    /**
     * The result type depends on the mode. 0 to 10 use the $-prefixed autovalue shading, except 7,
     * which is a plain mutable java.util LinkedHashMap. 11, 12, 14, 18, 23 and 26 use
     * zalmeren.shaded. 13, 15, 19, 21 and 24 use zalmeren.factory.shaded. 16, 17, 20,
     * 22, 25, 27, 28 and the default use com.google.common.
     */
    public final int mode;

    /**
     * Any int is accepted. Values outside 0 to 28, negatives included, all select the default
     * branch.
     */
    public ImmutableBuilderSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0:
                // Range map and range set builders appear in several copies: 0 and 2 here, then
                // 11, 13, 14, 17, 21 and 22.
                return $ImmutableRangeMap.builder();
            case 1:
                return $ImmutableSet.builder();
            case 2:
                return $ImmutableRangeSet.builder();
            case 3:
                // Map and BiMap builders are made with constructors rather than static builder
                // methods, here and in modes 4, 18, 23, 24 and 27.
                return new $ImmutableMap.Builder<>();
            case 4:
                return new $ImmutableBiMap.Builder<>();
            case 5:
                // Modes 5, 15, 16 and 26 all give ImmutableList builders, each from a different
                // library copy, so their lists are not one class.
                return $ImmutableList.builder();
            case 6:
                return $ImmutableListMultimap.builder();
            case 7:
                // Returns a collection that keeps insertion order and is used as is, with no build
                // step.
                return new LinkedHashMap<>();
            case 8:
                // Like mode 25, this gives a mutable multiset to fill directly instead of a
                // builder.
                return $LinkedHashMultiset.create();
            case 9:
                return $ImmutableSetMultimap.builder();
            case 10:
                return $Maps.b();
            case 11:
                return ImmutableRangeMap.builder();
            case 12:
                return ImmutableSet.builder();
            case 13:
                return zalmeren.factory.shaded.com.google.common.collect.ImmutableRangeMap.builder();
            case 14:
                return ImmutableRangeSet.builder();
            case 15:
                // The unqualified ImmutableList here resolves through the import to the
                // zalmeren.factory.shaded copy.
                return ImmutableList.builder();
            case 16:
                return com.google.common.collect.ImmutableList.builder();
            case 17:
                return com.google.common.collect.ImmutableRangeMap.builder();
            case 18:
                return new ImmutableBiMap.Builder<>();
            case 19:
                return zalmeren.factory.shaded.com.google.common.collect.ImmutableSet.builder();
            case 20:
                return com.google.common.collect.ImmutableSet.builder();
            case 21:
                return zalmeren.factory.shaded.com.google.common.collect.ImmutableRangeSet.builder();
            case 22:
                return com.google.common.collect.ImmutableRangeSet.builder();
            case 23:
                return new ImmutableMap.Builder<>();
            case 24:
                return new zalmeren.factory.shaded.com.google.common.collect.ImmutableBiMap.Builder<>();
            case 25:
                // The unqualified LinkedHashMultiset resolves to the com.google.common copy
                // through the import.
                return LinkedHashMultiset.create();
            case 26:
                return zalmeren.shaded.com.google.common.collect.ImmutableList.builder();
            case 27:
                return new com.google.common.collect.ImmutableMap.Builder<>();
            case 28:
                return ImmutableListMultimap.builder();
            default:
                // Every mode outside 0 to 28 lands here, so an out-of-range mode silently yields a
                // set multimap builder.
                return ImmutableSetMultimap.builder();
        }
    }
}
