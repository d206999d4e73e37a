/*
 * Handles a dialog button click by forwarding the dialog, the button id and two captured objects
 * either to the privacy policy fragment's delete-confirmation handler or to a
 * TrackSelectionDialogBuilder helper.
 */
package app.dispatch;

import android.content.DialogInterface;

import androidx.media3.ui.TrackSelectionDialogBuilder;
import androidx.media3.ui.TrackSelectionView;

import com.quaratec.app.ui.login.PrivatePolicyFragment;
import com.quaratec.app.ui.login.PrivatePolicyViewModel;

/** Dialog click listener for the privacy policy dialog (kind 0) or the track selection dialog. */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * kind comes first here; with kind 0, first must be the fragment and second its view model,
     * otherwise first is the builder and second the track selection view.
     */
    public DialogClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: PrivatePolicyFragment.onDeleteConfirmed((PrivatePolicyFragment) first, (PrivatePolicyViewModel) second, dialog, which); return;
            default: {
                TrackSelectionDialogBuilder.b((TrackSelectionDialogBuilder) first, (TrackSelectionView) second, dialog, which);
                break;
            }
        }
    }
}
