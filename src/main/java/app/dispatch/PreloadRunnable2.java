/*
 * Calls one of two static BasePreloadManager methods with the stored manager and media source:
 * kind 0 picks the first and any other value the second.
 */
package app.dispatch;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

/**
 * 通过 Lambda / 方法引用实现的函数式接口适配。
 */
public final class PreloadRunnable2 implements Runnable {
    public final int kind;
    public final BasePreloadManager manager;
    public final MediaSource source;

    /**
     * Neither reference is checked for null; both reach the chosen method unchanged.
     */
    public PreloadRunnable2(BasePreloadManager manager, MediaSource source, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                androidx.media3.exoplayer.source.preload.BasePreloadManager.b(manager, source);
                return;
            default:
                androidx.media3.exoplayer.source.preload.BasePreloadManager.c(manager, source);
                return;
        }
    }
}
