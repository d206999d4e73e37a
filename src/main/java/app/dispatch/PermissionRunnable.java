package app.dispatch;

import androidx.core.view.ViewKt;

import com.permissionx.guolindev.request.InvisibleFragment;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a Kotlin Function0 as a Runnable so it can be posted to a handler or view. A selector
 * decides whether InvisibleFragment.b or ViewKt.a receives the function when run() executes.
 */
public final class PermissionRunnable implements Runnable {
    public final int kind;
    public final Function0 function;

    public PermissionRunnable(int i, Function0 function0) {
        this.kind = i;
        this.function = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 sends the function to InvisibleFragment.b. Any other value hands it to
        // ViewKt.a.
        switch (this.kind) {
            case 0:
                InvisibleFragment.b(this.function);
                return;
            default:
                ViewKt.a(this.function);
                return;
        }
    }
}
