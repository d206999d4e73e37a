/*
 * One click listener class serves three CameraFragment buttons. The kind given at construction
 * fixes which fragment handler runs, and that handler receives the fragment and the clicked view.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.home.CameraFragment;

public final class CameraClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final CameraFragment fragment;

    public CameraClickListener(CameraFragment cameraFragment, int i) {
        kind = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to onTakePictureClick and kind 1 to onTorchClick. Any other value, not only
        // 2, reaches onSearchClick.
        switch (kind) {
            case 0:
                CameraFragment.onTakePictureClick(this.fragment, view);
                return;
            case 1:
                CameraFragment.onTorchClick(this.fragment, view);
                return;
            default:
                CameraFragment.onSearchClick(this.fragment, view);
                return;
        }
    }
}
