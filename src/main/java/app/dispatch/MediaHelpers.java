/*
 * Static helpers for two platform media types.
 */
package app.dispatch;

import android.graphics.drawable.AnimatedImageDrawable;
import android.media.session.MediaSessionManager;

public abstract class MediaHelpers {
    /**
     * The arguments are reordered: the string comes last here but first in the constructor, so (7,
     * 9, s) builds RemoteUserInfo(s, 7, 9).
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int i, int i2, String str) {
        return new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }

    /**
     * A repeat count of 0 makes the animation play once with no repeats.
     */
    public static void disableLooping(AnimatedImageDrawable animatedImageDrawable) {
        animatedImageDrawable.setRepeatCount(0);
    }
}
