/*
 * Lifecycle observer that relays each state change, with its owner and event, to one of four
 * static calls chosen by id. The stored target is passed first. It must be a FragmentNavigator for
 * 0, a MutableStateFlow for 1, a NavController for 2 and a SavedStateRegistry for any other id. A
 * mismatch throws ClassCastException when the first event arrives.
 */
package app.dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.savedstate.SavedStateRegistry;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    // Selects which call onStateChanged() makes.
    public final int id;
    public final Object target;

    public LifecycleStateObserver(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.id) {
            case 0:
                FragmentNavigator.b((FragmentNavigator) this.target, lifecycleOwner, event);
                return;
            case 1:
                Lifecycle.a((MutableStateFlow) this.target, lifecycleOwner, event);
                return;
            case 2:
                NavController.a((NavController) this.target, lifecycleOwner, event);
                return;
            default:
                SavedStateRegistry.a((SavedStateRegistry) this.target, lifecycleOwner, event);
                return;
        }
    }
}
