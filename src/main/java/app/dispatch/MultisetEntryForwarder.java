/*
 * Forwards each multiset entry to a captured Consumer through a static helper (f, g or b) on one
 * of three shaded Multiset copies, with kind picking the copy.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$Multiset;

import zalmeren.shaded.com.google.common.collect.Multiset;

import java.util.function.Consumer;

/** Passes each multiset entry to a captured Consumer via the shaded Multiset copy chosen by kind. */
public final class MultisetEntryForwarder implements Consumer<Object> {

    public final int kind;
    public final Consumer consumer;

    public MultisetEntryForwarder(Consumer consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // The entry cast must match the copy for this kind; an entry from another shaded copy
            // throws ClassCastException despite having the same simple name.
            case 0: $Multiset.f(consumer, ($Multiset.Entry) value); return;
            case 1: Multiset.g(consumer, (Multiset.Entry) value); return;
            default: zalmeren.factory.shaded.com.google.common.collect.Multiset.b(consumer,
                    (zalmeren.factory.shaded.com.google.common.collect.Multiset.Entry) value); return;
        }
    }
}
