/*
 * Runnable that forwards an encoder error code, message and cause to a static EncoderImpl method.
 * The target is typed Object because the two branches cast it to different types: an EncoderImpl
 * or an EncoderCallback.
 */
package app.dispatch;

import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderCallbackRunnable2 implements Runnable {
   public final Throwable cause;
   public final int code;
   // selects which of the targets below is called
   public final int $method;
   public final String message;
   public final Object target;

   public EncoderCallbackRunnable2(Object target, int code, String message, Throwable cause, int method) {
      this.$method = method;
      this.target = target;
      this.code = code;
      this.message = message;
      this.cause = cause;
   }

   @Override
   public final void run() {
      int method = this.$method;
      String text;
      Throwable throwable;
      // The test is for non-zero: any non-zero code casts target to EncoderImpl and only 0 casts
      // it to EncoderCallback, so a target of the wrong type throws ClassCastException at run
      // time.
      if (method != 0) {
         text = this.message;
         throwable = this.cause;
         EncoderImpl.d((EncoderImpl)this.target, this.code, text, throwable);
      } else {
         text = this.message;
         throwable = this.cause;
         EncoderImpl.j((EncoderCallback)this.target, this.code, text, throwable);
      }

   }
}
