/*
 * Lets a per-key BiConsumer traverse an ImmutableMultimap. Each key and its value collection are
 * forwarded, together with the wrapped consumer, to a static method in one of three separately
 * shaded copies of ImmutableMultimap, selected by kind.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$ImmutableMultimap;

import zalmeren.factory.shaded.com.google.common.collect.ImmutableMultimap;

import java.util.Collection;
import java.util.function.BiConsumer;

public final class MultimapConsumer implements BiConsumer {
    public final int kind;
    public final BiConsumer consumer;

    public MultimapConsumer(BiConsumer biConsumer, int i) {
        this.kind = i;
        this.consumer = biConsumer;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object key, Object values) {
        switch (this.kind) {
            case 0:
                $ImmutableMultimap.c(this.consumer, key, (Collection) values);
                return;
            case 1:
                ImmutableMultimap.e(this.consumer, key, (Collection) values);
                return;
            default:
                zalmeren.shaded.com.google.common.collect.ImmutableMultimap.d(this.consumer, key, (Collection) values);
                return;
        }
    }
}
