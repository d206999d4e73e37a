/*
 * Defers a timestamped call on an EncoderImpl, passing the captured encoder and timestampUs to l
 * for kind 0 or to e for any other kind.
 */
package app.dispatch;

import androidx.camera.video.internal.encoder.EncoderImpl;

/** Runnable that calls one of two timestamped EncoderImpl helpers, chosen by kind. */
public final class EncoderRunnable implements Runnable {

    public final int kind;
    public final EncoderImpl encoder;
    /**
     * Stored as given; no unit conversion or range check happens here.
     */
    public final long timestampUs;

    public EncoderRunnable(EncoderImpl encoder, long timestampUs, int kind) {
        this.kind = kind;
        this.encoder = encoder;
        this.timestampUs = timestampUs;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: EncoderImpl.l(encoder, timestampUs); return;
            default: EncoderImpl.e(encoder, timestampUs); return;
        }
    }
}
