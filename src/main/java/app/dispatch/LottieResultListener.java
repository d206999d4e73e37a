/*
 * Receives a composition load result and forwards it, with the captured key and shared flag, to
 * LottieCompositionFactory.j when kind is 0 or to d otherwise.
 */
package app.dispatch;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

/** Listener for a composition load: kind 0 handles the loaded composition, other kinds the failure. */
public final class LottieResultListener implements LottieListener {

    /**
     * Passed by reference, so anything either helper sets on it is seen by every holder of the
     * same AtomicBoolean.
     */
    public final AtomicBoolean done;
    public final int kind;
    public final String key;

    public LottieResultListener(String key, AtomicBoolean done, int kind) {
        this.kind = kind;
        this.key = key;
        this.done = done;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 0: LottieCompositionFactory.j(this.key, this.done, (LottieComposition) result); break;
            default: LottieCompositionFactory.d(this.key, this.done, (Throwable) result);
        }
    }
}
