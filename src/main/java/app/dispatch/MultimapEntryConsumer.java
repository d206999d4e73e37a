/*
 * Adapts a two-argument consumer into a one-argument Consumer by fixing its first argument. Each
 * accepted element is passed, with the stored value and the wrapped BiConsumer, to a static method
 * in one of three shaded ImmutableMultimap copies. This fits iterating one key's values, where the
 * key stays constant across every element.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$ImmutableMultimap;

import zalmeren.shaded.com.google.common.collect.ImmutableMultimap;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class MultimapEntryConsumer implements Consumer {
    public final int kind;
    public final BiConsumer consumer;
    public final Object value;

    public MultimapEntryConsumer(BiConsumer biConsumer, Object obj, int i) {
        this.kind = i;
        this.consumer = biConsumer;
        this.value = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Selector 0 uses the $ImmutableMultimap copy and 1 the ImmutableMultimap imported above.
        // Any other value uses the factory-shaded copy written out in full.
        switch (this.kind) {
            case 0:
                $ImmutableMultimap.b(this.consumer, this.value, obj);
                return;
            case 1:
                ImmutableMultimap.e(this.consumer, this.value, obj);
                return;
            default:
                zalmeren.factory.shaded.com.google.common.collect.ImmutableMultimap.c(this.consumer, this.value, obj);
                return;
        }
    }
}
