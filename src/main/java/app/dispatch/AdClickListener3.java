package app.dispatch;

import android.view.View;

import com.seldenix.ssp.ad.progress.ShakeDecorator;

/**
 * A single OnClickListener class covering nine ShakeDecorator click handlers. The variant picks
 * one, so one decorator can give each view its own listener.
 */
public final class AdClickListener3 implements View.OnClickListener {
    // Selects which click handler onClick() forwards to.
    public final int variant;
    /**
     * Passed as the first argument to every static dispatch method; it is never checked for null
     * here.
     */
    public final ShakeDecorator decorator;

    /**
     * Both fields are final, so a listener's handler and decorator cannot change after
     * construction. A different handler needs a new listener.
     */
    public AdClickListener3(ShakeDecorator decorator, int variant) {
        this.variant = variant;
        this.decorator = decorator;
    }

    @Override
    public final void onClick(View view) {
        // Variant numbers are fixed when each listener is created. Renumbering the cases changes
        // which handler every existing view reaches.
        switch (this.variant) {
            case 0:
                // The dispatch methods are static and take the decorator explicitly, so the switch
                // holds no state of its own.
                ShakeDecorator.dispatchBackgroundTap(this.decorator, view);
                return;
            case 1:
                ShakeDecorator.dispatchStart(this.decorator, view);
                return;
            case 2:
                ShakeDecorator.dispatchTextTap(this.decorator, view);
                return;
            case 3:
                ShakeDecorator.dispatchRestart(this.decorator, view);
                return;
            case 4:
                ShakeDecorator.dispatchToastTap(this.decorator, view);
                return;
            case 5:
                ShakeDecorator.dispatchBodyTap(this.decorator, view);
                return;
            case 6:
                ShakeDecorator.dispatchPause(this.decorator, view);
                return;
            case 7:
                ShakeDecorator.dispatchResume(this.decorator, view);
                return;
            // Variant 8 and any other unlisted value are handled as a reset click.
            default:
                ShakeDecorator.dispatchReset(this.decorator, view);
                return;
        }
    }
}
