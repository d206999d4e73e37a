package app.dispatch;

import androidx.camera.video.internal.encoder.EncoderCallback;

/** Runnable that reports encode stop (kind 0), start (kind 1) or pause to the callback. */
public final class EncoderCallbackRunnable implements Runnable {

    public final int kind;
    public final EncoderCallback callback;

    public EncoderCallbackRunnable(EncoderCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Kind 0 reports stop and kind 1 start. Any other value, including negatives, reports
        // pause.
        switch (kind) {
            case 0: callback.onEncodeStop(); return;
            case 1: callback.onEncodeStart(); return;
            default: callback.onEncodePaused();
        }
    }
}
