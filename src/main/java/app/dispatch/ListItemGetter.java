/*
 * IntFunction that returns the element at a given index from one of three ImmutableList classes in
 * different packages. kind says which class input is.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$ImmutableList;

import zalmeren.shaded.com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.function.IntFunction;

public final class ListItemGetter implements IntFunction {
    public final int kind;
    /**
     * Declared as AbstractCollection so that one field can hold any of the three list classes;
     * apply casts it back according to kind.
     */
    public final AbstractCollection input;

    public ListItemGetter(AbstractCollection abstractCollection, int i) {
        this.kind = i;
        this.input = abstractCollection;
    }

    /**
     * Index checking is left to the list's own get.
     */
    @Override
    public final Object apply(int i) {
        switch (this.kind) {
            case 0:
                return (($ImmutableList) this.input).get(i);
            case 1:
                return ((ImmutableList) this.input).get(i);
            default:
                return ((zalmeren.factory.shaded.com.google.common.collect.ImmutableList) this.input).get(i);
        }
    }
}
