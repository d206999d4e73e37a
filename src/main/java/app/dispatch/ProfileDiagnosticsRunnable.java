package app.dispatch;

import androidx.profileinstaller.ProfileInstaller;

/** Runnable that reports a diagnostic code and extra data to the callback through the helper chosen by kind. */
public final class ProfileDiagnosticsRunnable implements Runnable {

    public final Object extra;
    public final int code;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int kind;

    public ProfileDiagnosticsRunnable(ProfileInstaller.DiagnosticsCallback callback, int code, Object extra, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.code = code;
        this.extra = extra;
    }

    @Override
    public void run() {
        // Code and extra are passed unchanged. Only kind 0 selects the first helper; every other
        // value selects the second.
        switch (kind) {
            case 0: ProfileInstaller.a(callback, code, extra); return;
            default: ProfileInstaller.b(callback, code, extra);
        }
    }
}
