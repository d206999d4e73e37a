package app.dispatch;

import com.example.u.uitls.UtilsKt;
import com.permissionx.guolindev.callback.RequestCallback;
import com.quaratec.app.ui.dialog2.PermissionTipDialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Routes a permission request result to one of two result handlers chosen by kind; callback and
 * dialog are passed through unchanged.
 */
public final class PermissionCallbackAdapter implements RequestCallback {
    public final int kind;
    public final Function1 callback;
    public final PermissionTipDialog dialog;

    public PermissionCallbackAdapter(Function1 function1, PermissionTipDialog permissionTipDialog, int i) {
        kind = i;
        this.callback = function1;
        this.dialog = permissionTipDialog;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        // Only kind 0 selects handlePermissionResult; every other value, including negatives, goes
        // to handlePermissionRequestResult.
        switch (this.kind) {
            case 0:
                UtilsKt.handlePermissionResult(this.callback, this.dialog, allGranted, grantedList, deniedList);
                return;
            default:
                UtilsKt.handlePermissionRequestResult(this.callback, this.dialog, allGranted, grantedList, deniedList);
                return;
        }
    }
}
