/*
 * Runs one of two static AdditiveDetailFragment height-fitting methods on each global layout pass,
 * passing the stored RecyclerView and its WrapContentLeft2RightLayoutManager. Selector 0 calls
 * fitListHeight, and any other value calls fitListHeightDeferred.
 */
package app.dispatch;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratec.app.ui.home.AdditiveDetailFragment;
import com.quaratec.app.view.WrapContentLeft2RightLayoutManager;

// 布局完成后按 selector 调整列表
public final class LayoutAlignListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RecyclerView view;

    public final WrapContentLeft2RightLayoutManager layoutManager;

    public final int selector;

    public LayoutAlignListener(RecyclerView view, WrapContentLeft2RightLayoutManager layoutManager, int selector) {
        this.selector = selector;
        this.view = view;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onGlobalLayout() {
        // onGlobalLayout fires on every layout pass while the listener stays registered, so the
        // chosen method runs again after each later layout unless something removes this listener.
        switch (selector) {
            case 0:
                AdditiveDetailFragment.fitListHeight(view, layoutManager);
                break;
            default:
                AdditiveDetailFragment.fitListHeightDeferred(view, layoutManager);
                break;
        }
    }
}
