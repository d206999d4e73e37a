/*
 * Wraps a ShakeDecorator call as a Runnable so it can be queued and run later. The decorator and
 * animation set are fixed at construction and passed unchanged to one of two static dispatch
 * methods, chosen by variant.
 */
package app.dispatch;

import android.view.animation.AnimationSet;

import com.seldenix.ssp.ad.progress.ShakeDecorator;

public final class AnimationStartRunnable implements Runnable {
    // Selects which animation dispatch run() performs.
    public final int variant;
    public final ShakeDecorator decorator;
    public final AnimationSet animationSet;

    /**
     * The argument order differs from the field order: variant comes last. All three fields are
     * final, so an instance performs the same call each time it runs.
     */
    public AnimationStartRunnable(ShakeDecorator decorator, AnimationSet animationSet, int variant) {
        this.variant = variant;
        this.decorator = decorator;
        this.animationSet = animationSet;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ShakeDecorator.dispatchStartBodyAnimation(this.decorator, this.animationSet);
                return;
            // Every variant other than 0 runs dispatchRestartBodyAnimation, not only variant 1.
            default:
                ShakeDecorator.dispatchRestartBodyAnimation(this.decorator, this.animationSet);
                return;
        }
    }
}
