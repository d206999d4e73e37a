/*
 * Runs on the shared background looper and treats a DownloadProgressView as a small state machine:
 * 2 downloading, 3 paused, 4 finished. Each message is handled while holding the view's lock.
 * Every widget update is posted to the AdManager UI handler, so the view's widgets change on that
 * handler's thread.
 */
package com.seldenix.ssp.ad.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.seldenix.ssp.ad.utils.AdManager;

final class ProgressHandler extends Handler {
    final DownloadProgressView owner;

    public ProgressHandler(DownloadProgressView view, Looper looper) {
        super(looper);
        owner = view;
    }

    @Override
    public final void handleMessage(Message msg) {
        synchronized (owner.lock) {
            switch (msg.what) {
                case DownloadProgressView.MSG_PROGRESS -> {
                    // state 3 ignores progress updates until MSG_CONTINUE sets it back to 2
                    if (owner.state == 3)
                        break;
                    // Unboxes the Integer that sendProgressMessage attached as the payload.
                    owner.progressValue = (int) msg.obj;
                    owner.status = 1;
                    owner.state = 2;
                    AdManager.getInstance().uiHandler.post(() -> this.showProgress());
                }
                case DownloadProgressView.MSG_PAUSE -> {
                    // Pause acts only while downloading. It shows the idle text once and makes
                    // later progress messages skip.
                    if (owner.state == 2) {
                        AdManager.getInstance().uiHandler.post(() -> this.showIdle());
                        owner.state = 3;
                    }
                }
                case DownloadProgressView.MSG_CONTINUE -> {
                    if (owner.state == 3) {
                        owner.state = 2;
                    }
                }
            }
        }
    }

    private void showIdle() {
        owner.progressText.setText(owner.idleText);
        owner.fullProgressText.setText("");
    }

    private void showProgress() {
        // Runs on the UI thread outside the lock. A repeated value redraws nothing.
        if (owner.progressValue == owner.lastProgressValue)
            return;
        owner.lastProgressValue = owner.progressValue;
        owner.progressBar.setProgress(100 - owner.progressValue);
        owner.progressText.setText(owner.progressValue + "%");
        owner.fullProgressBar.setProgress(100 - owner.progressValue);
        owner.fullProgressText.setText(owner.progressValue + "%");
        // Either 100 or -100 counts as finished. At 100 both bars are set to 0, the label shows
        // the finished text, and `state` becomes 4.
        if ((owner.progressValue == 100) || (owner.progressValue == -100)) {
            owner.progressText.setText(owner.finishedText);
            owner.fullProgressText.setText("");
            owner.status = 2;
            owner.state = 4;
        }
    }
}
