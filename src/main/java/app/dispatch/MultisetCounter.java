/*
 * ToIntFunction that returns the int computed from its single argument by a static method of one
 * of several multiset classes, picked by kind.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$ImmutableMultiset;

import zalmeren.shaded.com.google.common.collect.ImmutableMultiset;

import com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.ToIntFunction;

public final class MultisetCounter implements ToIntFunction {
    public final int kind;
    public MultisetCounter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(final Object o) {
        // kind 0 uses the autovalue $ copy, and 1 the zalmeren.shaded ImmutableMultiset imported
        // here. kind 2 uses plain Guava's ImmutableMultiset.a, 3 the zalmeren.factory copy, and 4
        // or any other value ImmutableSortedMultiset.j.
        switch (this.kind) {
            case 0:{
            return $ImmutableMultiset.i(o);
        }
            case 1:{
            return ImmutableMultiset.i(o);
        }
            case 2:{
            return com.google.common.collect.ImmutableMultiset.a(o);
        }
            case 3:{
            return zalmeren.factory.shaded.com.google.common.collect.ImmutableMultiset.i(o);
        }
            default:{
            return ImmutableSortedMultiset.j(o);
        }
        }
    }
}
