/*
 * Runs one offline-license step on a worker thread, pairing an OfflineLicenseHelper, a DrmSession
 * and a Guava SettableFuture. The selector picks one of three static helper methods. Each receives
 * the session, the helper and the future in that fixed order, whichever constructor built the
 * task.
 */
package app.dispatch;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

public final class DrmLicenseTask implements Runnable {
    public final int kind;
    public final OfflineLicenseHelper helper;
    public final DrmSession drmSession;
    /**
     * Handed to the selected helper method unchanged. This class never sets or cancels the future
     * itself.
     */
    public final SettableFuture future;

    /**
     * The general constructor, where kind chooses among the three branches of run().
     */
    public DrmLicenseTask(OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture, DrmSession drmSession, int i) {
        this.kind = i;
        this.helper = offlineLicenseHelper;
        this.future = settableFuture;
        this.drmSession = drmSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 goes to e, 1 goes to a, and every other value goes to c.
        switch (this.kind) {
            case 0: {
                SettableFuture settableFuture = this.future;
                OfflineLicenseHelper.e(this.drmSession, helper, settableFuture);
                return;
            }
            case 1:
                OfflineLicenseHelper.a(this.drmSession, helper, this.future);
                return;
            default: {
                SettableFuture settableFuture = this.future;
                OfflineLicenseHelper.c(this.drmSession, helper, settableFuture);
                return;
            }
        }
    }

    /**
     * Shortcut constructor that always sets kind to 1, so run() calls OfflineLicenseHelper.a. Its
     * parameters come session first, unlike the four-argument form.
     */
    public DrmLicenseTask(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture) {
        this.kind = 1;
        this.helper = offlineLicenseHelper;
        this.drmSession = drmSession;
        this.future = settableFuture;
    }
}
