/*
 * Runnable holding a Context that runs one of two AppCompatDelegate methods or one of two
 * ProfileInstallerInitializer methods, chosen by kind.
 */
package app.dispatch;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class StartupRunnable implements Runnable {
    public final int kind;
    public final Context appContext;

    /**
     * kind 0 and 1 go to AppCompatDelegate and kind 2 to ProfileInstallerInitializer.b. kind 3 and
     * any value outside 0 to 2 run ProfileInstallerInitializer.a.
     */
    public StartupRunnable(Context context, int i) {
        this.kind = i;
        this.appContext = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppCompatDelegate.a(this.appContext);
                return;
            case 1:
                AppCompatDelegate.b(this.appContext);
                return;
            case 2:
                ProfileInstallerInitializer.b(this.appContext);
                return;
            default:
                ProfileInstallerInitializer.a(this.appContext);
                return;
        }
    }
}
