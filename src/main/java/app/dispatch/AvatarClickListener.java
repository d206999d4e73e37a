/*
 * Routes a click on an avatar screen control to one of three static AvatarFragment handlers. The
 * mode fixed at construction picks the handler, which gets the stored fragment and the clicked
 * view.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.mine.AvatarFragment;

/** Click listener for avatar fragment controls. */
public final class AvatarClickListener implements View.OnClickListener {

    public final int mode;
    public final AvatarFragment fragment;

    public AvatarClickListener(AvatarFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                AvatarFragment.onBackClicked(fragment, view);
                break;
            case 1:
                AvatarFragment.onGenderClicked(fragment, view);
                break;
            // Every mode other than 0 and 1, negatives included, reaches the gallery handler.
            default:
                AvatarFragment.onGalleryClicked(fragment, view);
                break;
        }
    }
}
