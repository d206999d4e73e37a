/*
 * Defers one action on an EncoderImpl: kinds 0 to 4 call a, p, c, i and h, and any other kind
 * calls b, each receiving only the captured encoder.
 */
package app.dispatch;

import androidx.camera.video.internal.encoder.EncoderImpl;

/** Runnable that calls one of six EncoderImpl helpers, chosen by kind. */
public final class EncoderActionRunnable implements Runnable {

    public final int kind;
    public final EncoderImpl encoder;

    public EncoderActionRunnable(EncoderImpl encoder, int kind) {
        this.kind = kind;
        this.encoder = encoder;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: EncoderImpl.a(encoder); return;
            case 1: EncoderImpl.p(encoder); return;
            case 2: EncoderImpl.c(encoder); return;
            case 3: EncoderImpl.i(encoder); return;
            case 4: EncoderImpl.h(encoder); return;
            // Any kind outside 0 to 4 lands here, so an out-of-range value still runs b.
            default: EncoderImpl.b(encoder); return;
        }
    }
}
