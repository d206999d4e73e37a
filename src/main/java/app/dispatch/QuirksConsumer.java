/*
 * A Consumer whose behaviour is fixed by variant. Cases 0 to 3 hand QuirkSettings to the
 * DeviceQuirks classes of four CameraX modules, cases 4 and 5 pass a String to IntentSanitizer,
 * and any other value passes a VideoSpec.Builder to Recorder.
 */
package app.dispatch;

import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class QuirksConsumer implements Consumer {
    // Selects which handler accept() forwards to.
    public final int variant;

    public QuirksConsumer(int variant) {
        this.variant = variant;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                // The four DeviceQuirks classes share a name but live in different packages. Only
                // the core one is imported; the other three are named in full.
                DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 1:
                androidx.camera.video.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 2:
                androidx.camera.view.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 3:
                androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 4:
                IntentSanitizer.a((String) obj);
                return;
            case 5:
                IntentSanitizer.b((String) obj);
                return;
            default:
                Recorder.n((VideoSpec.Builder) obj);
                return;
        }
    }
}
