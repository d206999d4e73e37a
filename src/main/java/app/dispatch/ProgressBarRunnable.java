/*
 * Runnable bound to one ContentLoadingProgressBar that calls one of four static bar methods,
 * chosen by kind, with the bar as the only argument.
 */
package app.dispatch;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {
    public final int kind;
    public final ContentLoadingProgressBar progressBar;

    /**
     * Bar first, kind second. kind 3 and any value outside 0 to 2 run method b.
     */
    public ProgressBarRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int i) {
        this.kind = i;
        this.progressBar = contentLoadingProgressBar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ContentLoadingProgressBar.d(this.progressBar);
                return;
            case 1:
                ContentLoadingProgressBar.c(this.progressBar);
                return;
            case 2:
                ContentLoadingProgressBar.a(this.progressBar);
                return;
            default:
                ContentLoadingProgressBar.b(this.progressBar);
                return;
        }
    }
}
