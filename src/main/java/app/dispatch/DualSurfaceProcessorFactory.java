/*
 * Kotlin Function3 that builds a new DualSurfaceProcessor on every invoke call.
 */
package app.dispatch;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.LayoutSettings;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import kotlin.jvm.functions.Function3;

public final class DualSurfaceProcessorFactory implements Function3 {
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Arguments are cast in order to DynamicRange, LayoutSettings and LayoutSettings. Swapping
        // the last two still passes the casts, so only argument order keeps the two layouts apart.
        return new DualSurfaceProcessor((DynamicRange)o, (LayoutSettings)o2, (LayoutSettings)o3);
    }
}
