/*
 * Defers one call on a PreloadMediaSource to the static helper b for kind 0, c for kind 1 or d for
 * any other kind, passing only the captured source.
 */
package app.dispatch;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

/** Runnable that calls one of three PreloadMediaSource helpers, chosen by kind. */
public final class PreloadRunnable implements Runnable {

    public final int kind;
    public final PreloadMediaSource source;

    public PreloadRunnable(PreloadMediaSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: PreloadMediaSource.b(source); return;
            case 1: PreloadMediaSource.c(source); return;
            default: PreloadMediaSource.d(source); return;
        }
    }
}
