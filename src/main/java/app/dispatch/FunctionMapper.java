/*
 * Adapts a stored Function into a java.util.function.Function. Its apply() passes that function
 * and the input to one of twelve static multimap helpers, chosen by variant. The helpers come from
 * three separate package copies of the collect classes, with four helpers from each copy. Classes
 * with the same simple name in different packages are distinct types. The wrapped function is
 * never called here; it is only handed on.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$ImmutableListMultimap;
import autovalue.shaded.com.google$.common.collect.$ImmutableSetMultimap;

import zalmeren.factory.shaded.com.google.common.collect.ImmutableListMultimap;
import zalmeren.shaded.com.google.common.collect.ImmutableSetMultimap;

import java.util.function.Function;

public final class FunctionMapper implements Function {
    // Selects which multimap helper apply() delegates to.
    public final int variant;
    public final Function function;

    public FunctionMapper(Function function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return $ImmutableListMultimap.f(this.function, obj);
            case 1:
                return $ImmutableListMultimap.g(this.function, obj);
            case 2:
                return $ImmutableSetMultimap.g(this.function, obj);
            case 3:
                return $ImmutableSetMultimap.f(this.function, obj);
            case 4:
                // The simple name ImmutableListMultimap is imported from the factory package,
                // while ImmutableSetMultimap is imported from the other package. Cases 6, 7 and 10
                // and the default spell out the full package name to reach the opposite copy.
                return ImmutableListMultimap.f(this.function, obj);
            case 5:
                return ImmutableListMultimap.h(this.function, obj);
            case 6:
                return zalmeren.shaded.com.google.common.collect.ImmutableListMultimap.g(this.function, obj);
            case 7:
                return zalmeren.shaded.com.google.common.collect.ImmutableListMultimap.h(this.function, obj);
            case 8:
                return ImmutableSetMultimap.h(this.function, obj);
            case 9:
                return ImmutableSetMultimap.g(this.function, obj);
            case 10:
                return zalmeren.factory.shaded.com.google.common.collect.ImmutableSetMultimap.g(this.function, obj);
            default:
                return zalmeren.factory.shaded.com.google.common.collect.ImmutableSetMultimap.h(this.function, obj);
        }
    }
}
