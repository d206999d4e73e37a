/*
 * Routes a click to one of four ReCorrectFragment handlers chosen by kind, passing the fragment
 * and the clicked view, so one listener class can serve several buttons.
 */
package app.dispatch;

import android.view.View;

import com.quaratec.app.ui.home.ReCorrectFragment;

public final class ReCorrectClickListener implements View.OnClickListener {
    public final int kind;
    public final ReCorrectFragment fragment;

    public ReCorrectClickListener(ReCorrectFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ReCorrectFragment.onBackClick(this.fragment, v);
                return;
            case 1:
                ReCorrectFragment.onTypeClick(this.fragment, v);
                return;
            case 2:
                ReCorrectFragment.submitFeedback(this.fragment, v);
                return;
            default:
                ReCorrectFragment.ImgAdapter.ClickViewHolder.onAddImageClick(this.fragment, v);
		}
	}
}
