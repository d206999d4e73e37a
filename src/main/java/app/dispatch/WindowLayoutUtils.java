/*
 * Static helpers for a few Android text and window settings: a PrecomputedText.Params builder made
 * from a paint, display cutout modes on window layout params, and a TextView line height.
 */
package app.dispatch;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;
import android.widget.TextView;

public abstract class WindowLayoutUtils {
   public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
      return new PrecomputedText.Params.Builder(textPaint);
   }

   /**
    * The mode is stored as given, with no check against the platform's cutout mode values.
    */
   public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
      layoutParams.layoutInDisplayCutoutMode = i;
   }

   public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
      layoutParams.layoutInDisplayCutoutMode = 1;
   }

   public static void setTextViewLineHeight(TextView textView) {
      // TextView.setLineHeight takes a value in pixels, so 10 means ten pixels whatever the screen
      // density.
      textView.setLineHeight(10);
   }
}
