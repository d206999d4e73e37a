/*
 * Defers one DRM session event to a later thread by pairing a media3
 * DrmSessionEventListener.EventDispatcher with a single listener. When run() executes, the
 * selector chooses which static dispatcher method receives that pair.
 */
package app.dispatch;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher;

public final class DrmEventRunnable implements Runnable {
    public final int kind;
    public final EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 calls f, 1 calls a and 2 calls d. Any other value calls b, so out-of-range
        // selectors never throw here.
        switch (this.kind) {
            case 0:
                EventDispatcher.f(this.dispatcher, this.listener);
                return;
            case 1:
                EventDispatcher.a(this.dispatcher, this.listener);
                return;
            case 2:
                EventDispatcher.d(this.dispatcher, this.listener);
                return;
            default:
                EventDispatcher.b(this.dispatcher, this.listener);
                return;
        }
    }
}
