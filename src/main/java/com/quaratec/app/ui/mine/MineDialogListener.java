/*
 * Dialog button listener that hands every click, with its dialog and button id, to
 * MineFragment$onCreateView$14.onCancelDialog.
 */
package com.quaratec.app.ui.mine;

import android.content.DialogInterface;

public final class MineDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MineFragment$onCreateView$14.onCancelDialog(dialog, which);
    }
}
