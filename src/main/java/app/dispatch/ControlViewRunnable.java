/*
 * Runnable that acts on one LegacyPlayerControlView: kind 0 passes it to the static
 * LegacyPlayerControlView.a, while any other kind calls the view's own hide().
 */
package app.dispatch;

import androidx.media3.ui.LegacyPlayerControlView;

public final class ControlViewRunnable implements Runnable {
    public final int kind;
    public final LegacyPlayerControlView view;
    public ControlViewRunnable(final LegacyPlayerControlView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:{
            LegacyPlayerControlView.a(this.view);
            break;
        }
            default:{
            this.view.hide();
            break;
        }
        }
    }
}
