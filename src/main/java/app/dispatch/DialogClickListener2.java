/*
 * Dialog click listener whose owner is either a CaptureManager or a MineFragment, depending on the
 * mode given at construction.
 */
package app.dispatch;

import android.content.DialogInterface;

import com.journeyapps.barcodescanner.CaptureManager;
import com.quaratec.app.ui.mine.MineFragment;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;

    public DialogClickListener2(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The owner is cast according to mode: mode 0 needs a CaptureManager and any other mode
        // needs a MineFragment. A mismatch throws ClassCastException when the dialog is clicked.
        switch (this.mode) {
            case 0:
                CaptureManager.a((CaptureManager) this.owner, dialogInterface, i);
                return;
            default:
                MineFragment.onLogoutConfirm((MineFragment) this.owner, dialogInterface, i);
                return;
        }
    }
}
