/*
 * Dialog button listener that forwards every click, with its dialog and button id, to
 * SplashFragment$queryVersion$1.exitApp.
 */
package com.quaratec.app.ui.login;

import android.content.DialogInterface;

public final class VersionDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashFragment$queryVersion$1.exitApp(dialog, which);
    }
}
