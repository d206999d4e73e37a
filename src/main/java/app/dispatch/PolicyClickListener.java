/*
 * Click listener that routes a tap to the PolicyDialog's positive or negative button handler,
 * passing the dialog and the clicked view. Each instance serves one button.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.dialog2.PolicyDialog;

public final class PolicyClickListener implements View.OnClickListener {
   // selects which of the handlers below is called
   public final int $method;
   public final PolicyDialog dialog;

   public PolicyClickListener(PolicyDialog dialog, int method) {
      this.$method = method;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Code 0 is the positive button; every other value counts as negative.
      switch(this.$method) {
      case 0:
         PolicyDialog.onPositiveButtonClick(this.dialog, view);
         return;
      default:
         PolicyDialog.onNegativeButtonClick(this.dialog, view);
      }
   }
}
