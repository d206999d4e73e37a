/*
 * Runnable that holds a CaptureManager and, when run, performs one of two actions on it, picked by
 * the stored mode.
 */
package app.dispatch;

import com.journeyapps.barcodescanner.CaptureManager;

public final class CaptureManagerRunnable implements Runnable {
    public final CaptureManager manager;
    public final int mode;

    public CaptureManagerRunnable(CaptureManager captureManager, int i) {
        this.mode = i;
        this.manager = captureManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 calls the static c; every other value falls through to returnResultTimeout.
        switch (this.mode) {
            case 0:
                CaptureManager.c(this.manager);
                return;
            default:
                this.manager.returnResultTimeout();
                return;
        }
    }
}
