package app.dispatch;

import com.quaratec.app.uitls.ToastUtilsKt;

/** Runnable that shows the captured message through one of two toast helpers. */
public final class ToastRunnable implements Runnable {

    public final int kind;
    public final String message;

    public ToastRunnable(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        // Only kind 0 uses showToastNested; every other value uses showToastDirect.
        switch (kind) {
            case 0: ToastUtilsKt.showToastNested(message); return;
            default: ToastUtilsKt.showToastDirect(message); return;
        }
    }
}
