/*
 * Callable that returns the result of a static LottieCompositionFactory method, so the load can
 * run on a background executor. The two constructors fix what param holds: the first takes a
 * caller-supplied code with a String, and the second always sets code 2 with a ZipInputStream.
 */
package app.dispatch;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieCompositionCallable implements Callable {
   // selects which of the targets below is called
   public final int $method;
   public final Context context;
   public final String name;
   // a String for targets 0 and 1, a ZipInputStream for target 2
   public final Object param;

   /**
    * Only codes 0 and 1 fit this constructor; passing 2 stores a String where the default branch
    * casts to ZipInputStream, so call would throw ClassCastException.
    */
   public LottieCompositionCallable(Context context, String name, String param, int method) {
      this.$method = method;
      this.context = context;
      this.name = name;
      this.param = param;
   }

   public LottieCompositionCallable(Context context, ZipInputStream param, String name) {
      this.$method = 2;
      this.context = context;
      this.param = param;
      this.name = name;
   }

   @Override
   public final Object call() {
      switch(this.$method) {
      case 0:
         return LottieCompositionFactory.c(this.context, this.name, (String)this.param);
      case 1:
         return LottieCompositionFactory.i(this.context, this.name, (String)this.param);
      default:
         // This target takes the stream before the name, unlike the other two targets, which take
         // the name first.
         return LottieCompositionFactory.h(this.context, (ZipInputStream)this.param, this.name);
      }
   }
}
