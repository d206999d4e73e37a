/*
 * Wraps an AudioSource and a mute flag in a Runnable whose run hands both to one of two static
 * AudioSource methods, so the call can be queued on an executor.
 */
package app.dispatch;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceRunnable2 implements Runnable {
   public final boolean muted;
   // selects which of the targets below is called
   public final int $method;
   public final AudioSource source;

   public AudioSourceRunnable2(AudioSource source, boolean muted, int method) {
      this.$method = method;
      this.source = source;
      this.muted = muted;
   }

   @Override
   public final void run() {
      // Only 0 selects the first target; every other code uses the second.
      switch(this.$method) {
      case 0:
         AudioSource.e(this.source, this.muted);
         return;
      default:
         AudioSource.k(this.source, this.muted);
      }
   }
}
