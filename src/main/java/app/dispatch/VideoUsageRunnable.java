/*
 * Runnable that defers one of three static VideoUsageControl calls on a captured control, picked
 * by mode.
 */
package app.dispatch;

import androidx.camera.camera2.internal.VideoUsageControl;

public final class VideoUsageRunnable implements Runnable {
    public final int mode;
    public final VideoUsageControl control;

    public VideoUsageRunnable(VideoUsageControl videoUsageControl, int i) {
        this.mode = i;
        this.control = videoUsageControl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls a, 1 calls b, and any other value calls c.
        switch (this.mode) {
            case 0:
                VideoUsageControl.a(this.control);
                return;
            case 1:
                VideoUsageControl.b(this.control);
                return;
            default:
                VideoUsageControl.c(this.control);
                return;
        }
    }
}
