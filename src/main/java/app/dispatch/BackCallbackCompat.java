/*
 * Helpers for the platform back-gesture API: an unchecked cast to OnBackInvokedCallback, which
 * throws ClassCastException for other objects, and registration of a callback on a dispatcher.
 */
package app.dispatch;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackCompat {
  public static OnBackInvokedCallback asBackCallback(Object obj) {
    return (OnBackInvokedCallback) obj;
  }

  public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
    // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY
    dispatcher.registerOnBackInvokedCallback(1000000, callback);
  }
}
