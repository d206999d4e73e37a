package app.dispatch;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

/** Back callback that forwards to a back handler, a Kotlin function or a Runnable, chosen by kind. */
public final class BackInvokedCallback implements OnBackInvokedCallback {

    public final Object target;
    public final int kind;

    public BackInvokedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBackInvoked() {
        // Target must match kind: a MaterialBackHandler for kind 0, a Function0 for kind 1, a
        // Runnable for any other. A mismatch throws ClassCastException.
        switch (kind) {
            case 0: ((MaterialBackHandler) target).handleBackInvoked(); return;
            case 1: OnBackPressedDispatcher.Api33Impl.a((Function0) target); return;
            default: ((Runnable) target).run();
        }
    }
}
