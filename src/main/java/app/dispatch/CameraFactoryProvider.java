/*
 * Supplies CameraX with a camera factory backed by Camera2: each newInstance call builds a fresh
 * Camera2CameraFactory from its arguments and keeps no state between calls.
 */
package app.dispatch;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;
import androidx.camera.core.internal.StreamSpecsCalculator;

/** Provides a Camera2CameraFactory. */
public final class CameraFactoryProvider implements CameraFactory.Provider {

    @Override
    public CameraFactory newInstance(Context context,
                                     CameraThreadConfig cameraThreadConfig,
                                     CameraSelector availableCamerasSelector,
                                     long timeoutMillis,
                                     CameraXConfig cameraXConfig,
                                     StreamSpecsCalculator streamSpecsCalculator
    ) throws InitializationException {
        // All six arguments pass through unchanged; an InitializationException thrown by the
        // constructor propagates to the caller and no fallback factory is tried.
        return new Camera2CameraFactory(context, cameraThreadConfig, availableCamerasSelector, timeoutMillis, cameraXConfig, streamSpecsCalculator);
    }
}
