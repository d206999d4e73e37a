/*
 * Filters a list of cameras by delegating to a static helper chosen by kind, using the captured
 * input as its key.
 */
package app.dispatch;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.List;

/** Camera filter keyed by a camera id string (kind 0) or by a camera info. */
public final class CameraFilterImpl implements CameraFilter {

    public final Object input;
    public final int kind;

    public CameraFilterImpl(Object input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public List filter(List t) {
        switch (kind) {
            // The cast happens at filter time, not at construction, so a kind 0 instance built
            // with a non-String input fails only when filter runs.
            case 0: return Camera2CameraCoordinator.a((String) input, t);
            default: return CameraInfoInternal.a((CameraInfoInternal) input, t);
        }
    }
}
