/*
 * Forwards each multiset entry to a captured ObjIntConsumer through a static helper on one of
 * three shaded Multiset copies; kind picks the copy, and the entry must belong to that copy or the
 * cast fails.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$Multiset;

import zalmeren.shaded.com.google.common.collect.Multiset;

import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

/** Passes each multiset entry to a captured ObjIntConsumer via the shaded Multiset copy chosen by kind. */
public final class MultisetEntryConsumer implements Consumer<Object> {

    public final int kind;
    public final ObjIntConsumer consumer;

    public MultisetEntryConsumer(ObjIntConsumer consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: $Multiset.d(consumer, ($Multiset.Entry) value); return;
            case 1: Multiset.e(consumer, (Multiset.Entry) value); return;
            // Written fully qualified because the simple name Multiset is already taken by the
            // zalmeren.shaded import.
            default: zalmeren.factory.shaded.com.google.common.collect.Multiset.c(consumer,
                    (zalmeren.factory.shaded.com.google.common.collect.Multiset.Entry) value); return;
        }
    }
}
