/*
 * Holds nothing but a method code. When run, it calls one of four argument-free static methods on
 * Camera2CameraControlImpl, DefaultSurfaceProcessor or DualSurfaceProcessor, so no other state is
 * captured.
 */
package app.dispatch;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

public final class CameraCleanupRunnable implements Runnable {
   // selects which of the targets below is called
   public final int $method;

   public CameraCleanupRunnable(int method) {
      this.$method = method;
   }

   @Override
   public final void run() {
      // Codes 0 and 1 both go to Camera2CameraControlImpl and 2 goes to DefaultSurfaceProcessor; 3
      // or any other value falls through to DualSurfaceProcessor.
      switch(this.$method) {
      case 0:
         Camera2CameraControlImpl.b();
         return;
      case 1:
         Camera2CameraControlImpl.a();
         return;
      case 2:
         DefaultSurfaceProcessor.j();
         return;
      default:
         DualSurfaceProcessor.b();
      }
   }
}
