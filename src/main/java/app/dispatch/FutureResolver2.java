/*
 * Resolver for CallbackToFutureAdapter that passes the completer and a shared AtomicReference to
 * one of four encoder helpers, chosen by kind. Whatever the helper returns becomes
 * attachCompleter's result, which the adapter uses as the future's descriptive tag.
 */
package app.dispatch;

import androidx.camera.video.internal.encoder.BufferCopiedEncodedData;
import androidx.camera.video.internal.encoder.EncodedDataImpl;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class FutureResolver2 implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final AtomicReference reference;

    /**
     * The AtomicReference object is shared with whoever created this resolver, not copied, so both
     * sides see the same reference.
     */
    public FutureResolver2(AtomicReference atomicReference, int i) {
        this.kind = i;
        this.reference = atomicReference;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return BufferCopiedEncodedData.a(this.reference, completer);
            case 1:
                return EncodedDataImpl.a(this.reference, completer);
            case 2:
                return EncoderImpl.q(this.reference, completer);
            // kind 3 and any other unlisted value call EncoderImpl.n.
            default:
                return EncoderImpl.n(this.reference, completer);
        }
    }
}
