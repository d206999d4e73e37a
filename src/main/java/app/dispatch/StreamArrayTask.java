/*
 * A Runnable that hands its captured Stream array to one of three static Streams methods from
 * different shaded Guava packages. Kind 0 uses the autovalue package, kind 1 the factory package,
 * and any other kind the remaining one. The array reference is stored without copying, so later
 * changes to its elements are visible to run().
 */
package app.dispatch;

public final class StreamArrayTask implements Runnable {
    // Selects which shaded Streams helper run() calls.
    public final int kind;
    public final java.util.stream.Stream[] streams;

    public StreamArrayTask(java.util.stream.Stream[] streams, int kind) {
        this.kind = kind;
        this.streams = streams;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                autovalue.shaded.com.google$.common.collect.$Streams.b(this.streams);
                break;
            case 1:
                zalmeren.factory.shaded.com.google.common.collect.Streams.f(this.streams);
                break;
            default:
                zalmeren.shaded.com.google.common.collect.Streams.a(this.streams);
                break;
        }
    }
}
