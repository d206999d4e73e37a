/*
 * Defers delivery of an audio renderer exception. When run, it passes the stored dispatcher and
 * error to one of two static EventDispatcher methods chosen by the method code, so the call can be
 * posted elsewhere as a Runnable.
 */
package app.dispatch;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioErrorDispatchRunnable implements Runnable {
   public final AudioRendererEventListener.EventDispatcher dispatcher;
   public final Exception error;
   // selects which of the targets below is called
   public final int $method;

   public AudioErrorDispatchRunnable(AudioRendererEventListener.EventDispatcher dispatcher, Exception error, int method) {
      this.$method = method;
      this.dispatcher = dispatcher;
      this.error = error;
   }

   @Override
   public final void run() {
      // Code 0 selects the first target; any other code goes to the second.
      switch(this.$method) {
      case 0:
         AudioRendererEventListener.EventDispatcher.g(this.dispatcher, this.error);
         return;
      default:
         AudioRendererEventListener.EventDispatcher.j(this.dispatcher, this.error);
      }
   }
}
