/*
 * ObjIntConsumer that passes its object and int either to a stored multiset's add(element,
 * occurrences) or to a static Builder.a together with a stored builder. kind decides which
 * multiset or builder type the target must be.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$ImmutableMultiset;
import autovalue.shaded.com.google$.common.collect.$Multiset;

import zalmeren.shaded.com.google.common.collect.ImmutableMultiset;
import zalmeren.shaded.com.google.common.collect.Multiset;

import java.util.function.ObjIntConsumer;

public final class MultisetEntryAdder implements ObjIntConsumer {
    public final int kind;
    /**
     * Cast only inside accept, so a target that does not match kind throws ClassCastException on
     * the first call rather than at construction.
     */
    public final Object target;
    public MultisetEntryAdder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o, final int n) {
        switch (this.kind) {
            case 0:{
            $ImmutableMultiset.Builder.a(($ImmutableMultiset.Builder)this.target, o, n);
            break;
        }
            // Kinds 1, 4 and the default call add directly: 1 on the autovalue $Multiset, 4 on the
            // zalmeren.shaded Multiset imported here, and any other value, such as 5, on the
            // zalmeren.factory.shaded one.
            case 1:{
            (($Multiset)this.target).add(o, n);
            break;
        }
            case 2:{
            ImmutableMultiset.Builder.a((ImmutableMultiset.Builder)this.target, o, n);
            break;
        }
            case 3:{
            zalmeren.factory.shaded.com.google.common.collect.ImmutableMultiset.Builder.a((zalmeren.factory.shaded.com.google.common.collect.ImmutableMultiset.Builder)this.target, o, n);
            break;
        }
            case 4:{
            ((Multiset)this.target).add(o, n);
            break;
        }
            default:{
            ((zalmeren.factory.shaded.com.google.common.collect.Multiset)this.target).add(o, n);
            break;
        }
        }
    }
}
