/*
 * Presents one integer argument as a Guava Supplier. On every get it passes the stored number to a
 * static factory, chosen by the selector, either on AsynchronousMediaCodecAdapter.Factory or on
 * Striped.
 */
package app.dispatch;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class SupplierFactory implements Supplier {
    public final int kind;
    public final int size;

    /**
     * Unlike most selector classes here, the integer argument comes before the selector.
     */
    public SupplierFactory(int size, int kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Selectors 0 and 1 call the codec adapter factory methods b and a, and 2 calls Striped.a.
        // Every other value calls Striped.c. The method is called afresh on each get, with no
        // caching here.
        switch (this.kind) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.b(this.size);
            case 1:
                return AsynchronousMediaCodecAdapter.Factory.a(this.size);
            case 2:
                return Striped.a(this.size);
            default:
                return Striped.c(this.size);
        }
    }
}
