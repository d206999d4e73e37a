/*
 * One object serves three callback interfaces around a stored Kotlin Function1: activity results,
 * wheel-picker option picks and permission results. Two separate switches read the kind field, so
 * one value can select different targets in each, and permission results ignore it.
 */
package app.dispatch;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import com.example.u.uitls.UtilsKt;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.permissionx.guolindev.callback.RequestCallback;
import com.quaratec.app.ui.home.ReCorrectFragment;
import com.quaratec.app.ui.mine.AvatarFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements ActivityResultCallback, OnOptionPickedListener, RequestCallback {
  public final int kind;
  public final Function1 callback;

  public CallbackDispatcher(int kind, Function1 function1) {
    this.kind = kind;
    this.callback = function1;
  }

  @Override
  public void onActivityResult(Object obj) {
    switch (kind) {
      case 0:
        // Kind 0 goes here. Any other kind, including 2, falls to the b path below.
        ActivityResultCallerKt.a(callback, obj);
        return;
      default:
        ActivityResultCallerKt.b(callback, obj);
        return;
    }
  }

  @Override
  public void onOptionPicked(int i, Object item) {
    switch (kind) {
      case 2:
        // Only kind 2 reaches the avatar path. Kind 0 or 1 here goes to ReCorrectFragment instead.
        AvatarFragment.onSexEntityPicked(callback, i, item);
        return;
      default:
        ReCorrectFragment.dispatchTypeSelected(callback, i, item);
        return;
    }
  }

  @Override
  public void onResult(boolean allGranted, List grantedList, List deniedList) {
    UtilsKt.onPermissionResult(callback, allGranted, grantedList, deniedList);
  }
}
