/*
 * Turns a two-argument static call into a java.util.function.Function by fixing the first
 * argument. Each apply then combines that stored value with the incoming object through one of
 * three shaded ImmutableMultimap copies.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$ImmutableMultimap;

import zalmeren.factory.shaded.com.google.common.collect.ImmutableMultimap;

import java.util.function.Function;

public final class MultimapFunction implements Function {
    public final int kind;
    public final Object value;

    public MultimapFunction(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Selector 0 uses $ImmutableMultimap.d and 1 the factory-shaded b. Every other value uses
        // b from the zalmeren.shaded copy, and the result is returned as is.
        switch (this.kind) {
            case 0:
                return $ImmutableMultimap.d(this.value, obj);
            case 1:
                return ImmutableMultimap.b(this.value, obj);
            default:
                return zalmeren.shaded.com.google.common.collect.ImmutableMultimap.b(this.value, obj);
        }
    }
}
