package app.dispatch;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.example.u.uitls.UtilsKt;
import com.quaratec.app.ui.dialog.ConfirmDialog;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Callback adapter that forwards to a target with two captured values. (The CameraX completer,
 * transition cancel and media3 event callbacks this class also stood for called private members of
 * those libraries and are left out.)
 */
public final class DeferredCallback implements
    ConfirmDialog.OnDialogClickListener { // Dialog click callback.

    /**
     * What target, value and extra hold depends on which interface method runs. Each method casts
     * them unchecked, so a mismatch fails only when the callback fires.
     */
    public final int mode;
    public final Object target;
    public final Object value;
    public final Object extra;

    public DeferredCallback(int mode, Object target, Object value, Object extra) {
        this.mode = mode;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    /**
     * target must be a FragmentActivity, value an ArrayList and extra a Function1.
     */
    @Override
    public void onClick(DialogFragment fragment) {
        UtilsKt.onDialogConfirm((FragmentActivity) target, (ArrayList) value, (Function1) extra, fragment);
    }
}
