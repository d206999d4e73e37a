/*
 * Supplier that returns whatever a static factory gives for the stored comparator. kind picks
 * among three ImmutableSortedMap copies and plain Guava ImmutableSortedMultiset.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$ImmutableSortedMap;

import zalmeren.shaded.com.google.common.collect.ImmutableSortedMap;

import com.google.common.collect.ImmutableSortedMultiset;

import java.util.Comparator;
import java.util.function.Supplier;

public final class SortedMapSupplier implements Supplier {
    public final int kind;
    public final Comparator comparator;
    public SortedMapSupplier(final Comparator comparator, final int kind) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public final Object get() {
        // kind 0 uses the autovalue copy, 1 the zalmeren.shaded one imported here and 2 the
        // zalmeren.factory.shaded one. 3 and every other value call ImmutableSortedMultiset.h.
        switch (this.kind) {
            case 0:{
            return $ImmutableSortedMap.a(this.comparator);
        }
            case 1:{
            return ImmutableSortedMap.a(this.comparator);
        }
            case 2:{
            return zalmeren.factory.shaded.com.google.common.collect.ImmutableSortedMap.a(this.comparator);
        }
            default:{
            return ImmutableSortedMultiset.h(this.comparator);
        }
        }
    }
}
