/*
 * Handler.Callback that passes each Message to a static method on one of five Media3 classes,
 * selected by kind. The method's boolean result goes back to the Handler unchanged.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.ui.PlayerNotificationManager;

public final class MessageCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource) this.target, message);
            case 1:
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) this.target, message);
            case 2:
                return DownloadManager.b((DownloadManager) this.target, message);
            case 3:
                return ListenerSet.b((ListenerSet) this.target, message);
            // kind 4 and every unlisted value treat target as a PlayerNotificationManager.
            default:
                return PlayerNotificationManager.a((PlayerNotificationManager) this.target, message);
        }
    }
}
