/*
 * A BiConsumer used for collecting. accept(container, element) hands the stored key and value
 * functions, the container and the element to a static helper that matches the container's type,
 * which is either an immutable multimap builder or a mutable Multimap. The container is cast
 * according to variant, so the chosen variant must match the container supplied; a mismatch throws
 * ClassCastException on the first element. The two functions are passed along unchanged and never
 * called here.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$ImmutableListMultimap;
import autovalue.shaded.com.google$.common.collect.$ImmutableSetMultimap;
import autovalue.shaded.com.google$.common.collect.$Multimap;
import autovalue.shaded.com.google$.common.collect.$Multimaps;

import zalmeren.factory.shaded.com.google.common.collect.ImmutableSetMultimap;
import zalmeren.shaded.com.google.common.collect.ImmutableListMultimap;
import zalmeren.shaded.com.google.common.collect.Multimap;
import zalmeren.shaded.com.google.common.collect.Multimaps;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class MultimapEntryAccumulator implements BiConsumer {
    // Selects which multimap implementation accept() feeds.
    public final int variant;
    public final Function keyFunction;
    public final Function valueFunction;

    /**
     * Every helper receives the functions in this order, so swapping the two arguments at
     * construction swaps their roles.
     */
    public MultimapEntryAccumulator(Function keyFunction, Function valueFunction, int variant) {
        this.variant = variant;
        this.keyFunction = keyFunction;
        this.valueFunction = valueFunction;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.variant) {
            // Cases 0-3 use the autovalue shaded classes prefixed with $, and cases 4-11 use the
            // zalmeren copies. Classes with the same name in different packages are separate
            // types and cannot be swapped.
            case 0:
                // Cases 0, 1 and 4 to 7 add to immutable multimap builders; cases 2, 3 and 8 and
                // above add to mutable Multimap instances.
                $ImmutableListMultimap.h(this.keyFunction, this.valueFunction, ($ImmutableListMultimap.Builder) obj, obj2);
                return;
            case 1:
                $ImmutableSetMultimap.h(this.keyFunction, this.valueFunction, ($ImmutableSetMultimap.Builder) obj, obj2);
                return;
            case 2:
                $Multimaps.c(this.keyFunction, this.valueFunction, ($Multimap) obj, obj2);
                return;
            case 3:
                $Multimaps.a(this.keyFunction, this.valueFunction, ($Multimap) obj, obj2);
                return;
            case 4:
                // Here the simple name ImmutableListMultimap resolves through the import to the
                // non-factory copy, and case 5 reaches the factory copy by its full name. This is
                // the reverse of the imports in FunctionMapper.
                ImmutableListMultimap.f(this.keyFunction, this.valueFunction, (ImmutableListMultimap.Builder) obj, obj2);
                return;
            case 5:
                zalmeren.factory.shaded.com.google.common.collect.ImmutableListMultimap.g(this.keyFunction, this.valueFunction, (zalmeren.factory.shaded.com.google.common.collect.ImmutableListMultimap.Builder) obj, obj2);
                return;
            case 6:
                // The simple name ImmutableSetMultimap resolves to the factory copy, the reverse
                // of the list case; case 7 names the other copy in full.
                ImmutableSetMultimap.f(this.keyFunction, this.valueFunction, (ImmutableSetMultimap.Builder) obj, obj2);
                return;
            case 7:
                zalmeren.shaded.com.google.common.collect.ImmutableSetMultimap.f(this.keyFunction, this.valueFunction, (zalmeren.shaded.com.google.common.collect.ImmutableSetMultimap.Builder) obj, obj2);
                return;
            case 8:
                // Multimap and Multimaps are imported from the non-factory copy. Case 9 and the
                // default cast to the factory Multimap type, which cannot be swapped with this
                // one.
                Multimaps.a(this.keyFunction, this.valueFunction, (Multimap) obj, obj2);
                return;
            case 9:
                zalmeren.factory.shaded.com.google.common.collect.Multimaps.b(this.keyFunction, this.valueFunction, (zalmeren.factory.shaded.com.google.common.collect.Multimap) obj, obj2);
                return;
            case 10:
                Multimaps.d(this.keyFunction, this.valueFunction, (Multimap) obj, obj2);
                return;
            default:
                zalmeren.factory.shaded.com.google.common.collect.Multimaps.a(this.keyFunction, this.valueFunction, (zalmeren.factory.shaded.com.google.common.collect.Multimap) obj, obj2);
                return;
        }
    }
}
