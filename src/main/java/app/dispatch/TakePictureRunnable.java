/*
 * Runnable that acts on a stored TakePictureManager, either through the static
 * TakePictureManager.a helper or by calling issueNextRequest directly.
 */
package app.dispatch;

import androidx.camera.core.imagecapture.TakePictureManager;

public final class TakePictureRunnable implements Runnable {
   // selects which of the targets below is called
   public final int $method;
   public final TakePictureManager manager;

   public TakePictureRunnable(TakePictureManager manager, int method) {
      this.$method = method;
      this.manager = manager;
   }

   @Override
   public final void run() {
      // Code 0 selects the static helper; any other value issues the next request.
      switch(this.$method) {
      case 0:
         TakePictureManager.a(this.manager);
         return;
      default:
         this.manager.issueNextRequest();
      }
   }
}
