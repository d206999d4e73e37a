/*
 * BiConsumer that passes its two arguments, together with a stored Function and ToIntFunction, to
 * a static helper from one of several shaded or plain Guava collection copies, with kind picking
 * the copy. Every branch uses the same argument order: key function, count function, the first
 * argument as a multiset, then the second argument untouched. Both functions are fixed at
 * construction and travel unchanged into whichever helper is chosen.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$ImmutableMultiset;
import autovalue.shaded.com.google$.common.collect.$Multiset;
import autovalue.shaded.com.google$.common.collect.$Multisets;

import zalmeren.factory.shaded.com.google.common.collect.ImmutableMultiset;
import zalmeren.factory.shaded.com.google.common.collect.Multiset;
import zalmeren.factory.shaded.com.google.common.collect.Multisets;

import com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public final class MultisetAccumulator implements BiConsumer {
    public final int kind;
    public final Function keyFunction;
    public final ToIntFunction countFunction;
    public MultisetAccumulator(final Function keyFunction, final ToIntFunction countFunction, final int kind) {
        this.kind = kind;
        this.keyFunction = keyFunction;
        this.countFunction = countFunction;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        // 0 and 1 use the autovalue-shaded $ classes. 2 and 5 use the zalmeren.factory ones.
        // 3 and every other value use the zalmeren.shaded ones. Only 4 uses plain Guava,
        // through ImmutableSortedMultiset.i.
        switch (this.kind) {
            // The first argument is cast to the Multiset class of the branch's own package. A
            // multiset from another copy, such as a plain Guava one given to kind 0, throws
            // ClassCastException; the second argument is never cast.
            case 0:{
            final ToIntFunction countFunction = this.countFunction;
            final $Multiset multiset = ($Multiset)o;
            $ImmutableMultiset.h(this.keyFunction, countFunction, multiset, o2);
            break;
        }
            case 1:{
            final ToIntFunction countFunction2 = this.countFunction;
            final $Multiset multiset2 = ($Multiset)o;
            $Multisets.b(this.keyFunction, countFunction2, multiset2, o2);
            break;
        }
            case 2:{
            final ToIntFunction countFunction3 = this.countFunction;
            // Here the unqualified ImmutableMultiset, Multiset and Multisets resolve through the
            // imports to zalmeren.factory.shaded. In MultisetEntryAdder the same short names mean
            // zalmeren.shaded, so a copied line changes meaning between the two files.
            final Multiset set = (Multiset)o;
            ImmutableMultiset.h(this.keyFunction, countFunction3, set, o2);
            break;
        }
            case 3:{
            final ToIntFunction countFunction4 = this.countFunction;
            final zalmeren.shaded.com.google.common.collect.Multiset set2 = (zalmeren.shaded.com.google.common.collect.Multiset)o;
            zalmeren.shaded.com.google.common.collect.ImmutableMultiset.h(this.keyFunction, countFunction4, set2, o2);
            break;
        }
            case 4:{
            final ToIntFunction countFunction5 = this.countFunction;
            final com.google.common.collect.Multiset set3 = (com.google.common.collect.Multiset)o;
            ImmutableSortedMultiset.i(this.keyFunction, countFunction5, set3, o2);
            break;
        }
            case 5:{
            final ToIntFunction countFunction6 = this.countFunction;
            final Multiset set4 = (Multiset)o;
            Multisets.b(this.keyFunction, countFunction6, set4, o2);
            break;
        }
            // kind 6, -1 or any other unlisted value lands here.
            default:{
            final ToIntFunction countFunction7 = this.countFunction;
            final zalmeren.shaded.com.google.common.collect.Multiset set5 = (zalmeren.shaded.com.google.common.collect.Multiset)o;
            zalmeren.shaded.com.google.common.collect.Multisets.b(this.keyFunction, countFunction7, set5, o2);
            break;
        }
        }
    }
}
