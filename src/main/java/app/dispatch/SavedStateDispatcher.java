/*
 * Lets one provider class supply saved state for four kinds of owner. The SavedStateRegistry calls
 * saveState, which picks a static method by index and returns the Bundle it builds for owner.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

/** Saves the state of the owner, whose kind is chosen by index. */
public final class SavedStateDispatcher implements SavedStateRegistry.SavedStateProvider {

    public final int index;
    public final Object owner;

    public SavedStateDispatcher(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Bundle saveState() {
        // Index 3 and any other value treat owner as a SavedStateHandle. A wrong owner type fails
        // only here, with ClassCastException.
        switch (index) {
            case 0:
                return ComponentActivity.b((ComponentActivity) owner);
            case 1:
                return FragmentActivity.f((FragmentActivity) owner);
            case 2:
                return FragmentManager.b((FragmentManager) owner);
            default:
                return SavedStateHandle.a((SavedStateHandle) owner);
        }
    }
}
