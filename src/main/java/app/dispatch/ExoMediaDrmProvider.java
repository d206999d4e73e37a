/*
 * Provider that answers each acquireExoMediaDrm request by passing the scheme UUID straight to a
 * static FrameworkMediaDrm call.
 */
package app.dispatch;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

import java.util.UUID;

public final class ExoMediaDrmProvider implements ExoMediaDrm.Provider {
    @Override
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.b(uuid);
    }
}
