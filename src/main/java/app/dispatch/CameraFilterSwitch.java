/*
 * A camera filter that hands the camera info list to one of two CameraFilters helpers, picked by
 * kind. Kind 0 uses a; any other value uses b.
 */
package app.dispatch;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

public final class CameraFilterSwitch implements CameraFilter {
    public final int kind;

    public CameraFilterSwitch(int i) {
        kind = i;
    }

    @Override
    public final List filter(List cameraInfos) {
        switch (kind) {
            case 0:
                return CameraFilters.a(cameraInfos);
            default:
                return CameraFilters.b(cameraInfos);
        }
    }
}
