/*
 * Implements four callback interfaces in one class. Each interface method forwards the stored
 * target and int value to a static method of the class that owns the behaviour. The resolver,
 * dialog and accessibility callbacks cast target to ExposureControl, Player and SideSheetBehavior
 * respectively. An instance therefore works only through the interface matching its target;
 * through the others it throws ClassCastException.
 */
package app.dispatch;

import android.view.View;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Map;

/** Shared adapter for several callback types; kind only selects the branch in invoke. */
public final class MultiCallbackAdapter implements CallbackToFutureAdapter.Resolver,
        AccessibilityViewCommand, ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback {
    public final Object target;
    /**
     * Passed unchanged to every delegate; its meaning is set by the receiving method, not by this
     * class.
     */
    public final int value;
    public final int kind;

    public MultiCallbackAdapter(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Value comes first and the completer last here, unlike the target-first order used by the
        // other delegates.
        return ExposureControl.b(this.value, (ExposureControl) this.target, completer);
    }

    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            case 2:
                SimpleBasePlayer.A((MediaItem) this.target, this.value,
                        (Player.Listener) listener);
                return;
            default:
                SimpleBasePlayer.V((SimpleBasePlayer.State) this.target, this.value,
                        (Player.Listener) listener);
        }
    }

    @Override
    public void onTracksSelected(boolean isSelected, Map tracksInfo) {
        // The selection flag and track map from the dialog pass through untouched, together with
        // the Player target and value.
        TrackSelectionDialogBuilder.a((Player) this.target, this.value, isSelected, tracksInfo);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The boolean returned by SideSheetBehavior.a becomes the accessibility command's result.
        return SideSheetBehavior.a((SideSheetBehavior) this.target, this.value, view, commandArguments);
    }
}
