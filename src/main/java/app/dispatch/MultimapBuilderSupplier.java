/*
 * Defers a build. get() casts the stored source to the builder type named by variant and calls
 * build() on it each time. Variants 0 to 7 cover the list and set builders from four separate
 * package copies of MultimapBuilder. The default instead treats source as a Kotlin Sequence and
 * passes it to a stream helper.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$MultimapBuilder;

import com.google.common.collect.MultimapBuilder;

import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

public final class MultimapBuilderSupplier implements Supplier {
    // Selects how get() interprets source.
    public final int variant;
    public final Object source;

    public MultimapBuilderSupplier(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return (($MultimapBuilder.ListMultimapBuilder) this.source).build();
            case 1:
                return (($MultimapBuilder.SetMultimapBuilder) this.source).build();
            case 2:
                return ((MultimapBuilder.ListMultimapBuilder) this.source).build();
            case 3:
                return ((MultimapBuilder.SetMultimapBuilder) this.source).build();
            case 4:
                return ((zalmeren.factory.shaded.com.google.common.collect.MultimapBuilder.ListMultimapBuilder) this.source).build();
            case 5:
                return ((zalmeren.shaded.com.google.common.collect.MultimapBuilder.ListMultimapBuilder) this.source).build();
            case 6:
                return ((zalmeren.shaded.com.google.common.collect.MultimapBuilder.SetMultimapBuilder) this.source).build();
            case 7:
                return ((zalmeren.factory.shaded.com.google.common.collect.MultimapBuilder.SetMultimapBuilder) this.source).build();
            // The default shares nothing with the builder cases: source must be a Sequence, or the
            // cast throws.
            default:
                return StreamsKt.a((Sequence) this.source);
        }
    }
}
