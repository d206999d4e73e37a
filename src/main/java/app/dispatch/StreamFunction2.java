/*
 * Supplies one java.util.function.Function that turns primitive streams or spliterators into
 * stream results through two different shaded copies of Guava's Streams helpers, or builds an
 * ImmutableTable. The instance keeps only its selector, so it can be reused as a method-reference
 * substitute.
 */
package app.dispatch;

import zalmeren.factory.shaded.com.google.common.collect.Streams;

import com.google.common.collect.ImmutableTable;

import java.util.Spliterator;
import java.util.function.Function;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;

public final class StreamFunction2 implements Function {
    public final int kind;

    public StreamFunction2(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The selector fixes the expected argument type. IntStream goes to 0 and 4, Spliterator to
        // 1 and 6, DoubleStream to 2 and 3, and LongStream to 5 and 7. Anything unmatched must be
        // an ImmutableTable.Builder. Even selectors up to 6 use the factory-shaded copy imported
        // above, while 2, 4, 6 and 7 name the other copy in full.
        switch (this.kind) {
            case 0:
                return Streams.c((IntStream) obj);
            case 1:
                return Streams.d((Spliterator) obj);
            case 2:
                return zalmeren.shaded.com.google.common.collect.Streams.c((DoubleStream) obj);
            case 3:
                return Streams.a((DoubleStream) obj);
            case 4:
                return zalmeren.shaded.com.google.common.collect.Streams.f((IntStream) obj);
            case 5:
                return Streams.b((LongStream) obj);
            case 6:
                return zalmeren.shaded.com.google.common.collect.Streams.e((Spliterator) obj);
            case 7:
                return zalmeren.shaded.com.google.common.collect.Streams.d((LongStream) obj);
            default:
                // Calls build on the builder and returns the resulting ImmutableTable.
                return ((ImmutableTable.Builder) obj).build();
        }
    }
}
