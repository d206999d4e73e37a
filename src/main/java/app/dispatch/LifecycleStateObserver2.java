/*
 * Lifecycle observer that forwards each state change, with its owner and event, to one of two
 * static helpers chosen by kind.
 */
package app.dispatch;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class LifecycleStateObserver2 implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object payload;
    public LifecycleStateObserver2(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        switch (this.kind) {
            case 0:{
            // kind 0 expects a LifecycleController target and a Job payload. Casting waits for the
            // first event, so a mismatch throws ClassCastException then, not at construction.
            LifecycleController.a((LifecycleController)this.target, (Job)this.payload, lifecycleOwner, event);
            break;
        }
            default:{
            // Every other kind expects a MenuHostHelper target and a MenuProvider payload.
            MenuHostHelper.b((MenuHostHelper)this.target, (MenuProvider)this.payload, lifecycleOwner, event);
            break;
        }
        }
    }
}
