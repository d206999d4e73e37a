/*
 * Callable whose result comes from one of two static factories, picked by kind and given the
 * single stored source object.
 */
package app.dispatch;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.common.util.concurrent.Callables;

import java.util.concurrent.Callable;

public final class CompositionCallable implements Callable {
    public final int kind;
    public final Object source;
    public CompositionCallable(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:{
            return Callables.d(this.source);
        }
            default:{
            // Only this branch casts source, so a source that is not a LottieComposition throws
            // ClassCastException when call runs, not at construction.
            return LottieCompositionFactory.k((LottieComposition)this.source);
        }
        }
    }
}
