package app.dispatch;

import android.view.View;

import com.seldenix.ssp.ad.progress.ShakeDecorator;

/**
 * A single OnClickListener class covering nine ShakeDecorator click handlers. The variant picks
 * one, so one decorator can give each view its own listener.
 */
public final class AdClickListener implements View.OnClickListener {
    // Selects which click handler onClick() forwards to.
    public final int variant;
    public final ShakeDecorator decorator;

    public AdClickListener(ShakeDecorator decorator, int variant) {
        this.variant = variant;
        this.decorator = decorator;
    }

    @Override
    public final void onClick(View view) {
        // Variant numbers are fixed when each listener is created. Renumbering the cases changes
        // which handler every existing view reaches.
        switch (this.variant) {
            case 0:
                ShakeDecorator.dispatchBackgroundClick(this.decorator, view);
                return;
            case 1:
                ShakeDecorator.dispatchButtonClick(this.decorator, view);
                return;
            case 2:
                ShakeDecorator.dispatchTextClick(this.decorator, view);
                return;
            case 3:
                ShakeDecorator.dispatchRestartClick(this.decorator, view);
                return;
            case 4:
                ShakeDecorator.dispatchToastClick(this.decorator, view);
                return;
            case 5:
                ShakeDecorator.dispatchBodyClick(this.decorator, view);
                return;
            case 6:
                ShakeDecorator.dispatchPauseClick(this.decorator, view);
                return;
            case 7:
                ShakeDecorator.dispatchResumeClick(this.decorator, view);
                return;
            // Variant 8 and any other unlisted value are handled as a countdown click.
            default:
                ShakeDecorator.dispatchCountdownClick(this.decorator, view);
                return;
        }
    }
}
