/*
 * LottieListener that casts each result to Throwable and passes it to the static
 * LottieAnimationView.b method.
 */
package app.dispatch;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

public final class LottieErrorListener implements LottieListener {
   @Override
   public final void onResult(Object result) {
      LottieAnimationView.b((Throwable)result);
   }
}
