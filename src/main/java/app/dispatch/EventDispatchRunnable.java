/*
 * Runnable that forwards a name plus a start and an end time in milliseconds to either the audio
 * or the video renderer EventDispatcher. The dispatcher is held as Object and cast in run
 * according to the method code, so the code and the dispatcher type must agree at construction.
 */
package app.dispatch;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatchRunnable implements Runnable {
   public final Object dispatcher;
   public final long endMs;
   // selects which of the targets below is called
   public final int $method;
   public final String name;
   public final long startMs;

   public EventDispatchRunnable(Object dispatcher, String name, long startMs, long endMs, int method) {
      this.$method = method;
      this.dispatcher = dispatcher;
      this.name = name;
      this.startMs = startMs;
      this.endMs = endMs;
   }

   @Override
   public final void run() {
      long start;
      long end;
      // Code 0 expects an audio dispatcher and every other value expects a video dispatcher; a
      // dispatcher of the wrong type throws ClassCastException.
      switch(this.$method) {
      case 0:
         start = this.startMs;
         end = this.endMs;
         AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher)this.dispatcher, this.name, start, end);
         break;
      default:
         start = this.startMs;
         end = this.endMs;
         VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher)this.dispatcher, this.name, start, end);
      }

   }
}
