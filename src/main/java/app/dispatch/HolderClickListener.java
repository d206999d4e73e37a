/*
 * Forwards a click inside a RecyclerView row to a static handler on that row's ViewHolder class.
 * The handler receives the holder, its fragment, the row's item and the clicked view. The mode
 * chosen at construction decides which holder, fragment and item types the stored references are
 * cast to. Creators must pair each mode with matching objects, or the casts throw
 * ClassCastException when the click arrives.
 */
package app.dispatch;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratec.app.net.model.Item2;
import com.quaratec.app.net.model.content.Item;
import com.quaratec.app.net.model.content.ItemX;
import com.quaratec.app.ui.home.AdditiveShowFragment;
import com.quaratec.app.ui.home.DetailFragment;
import com.quaratec.app.ui.mine.HistoryFragment;

/** Click listener that forwards a ViewHolder click to its fragment callback. */
public final class HolderClickListener implements View.OnClickListener {

    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Fragment fragment;
    /**
     * Typed Object because its kind depends on the mode: Item2, Item or ItemX. In the default
     * branch it is the HistoryAdapter itself rather than a data item.
     */
    public final Object item;

    public HolderClickListener(RecyclerView.ViewHolder holder, Fragment fragment, Object item, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                AdditiveShowFragment.AdditiveOneViewHolder.onGradeSizeClick((AdditiveShowFragment.AdditiveOneViewHolder) holder, (AdditiveShowFragment) fragment, (Item2) item, view);
                break;
            case 1:
                DetailFragment.AdditiveOneViewHolder.onSwitchClick((DetailFragment.AdditiveOneViewHolder) holder, (DetailFragment) fragment, (Item) item, view);
                break;
            case 2:
                DetailFragment.AdditiveTwoViewHolder.onItemClick((DetailFragment.AdditiveTwoViewHolder) holder, (DetailFragment) fragment, (ItemX) item, view);
                break;
            // Any mode but 0, 1 or 2 takes this branch, so a stray value is cast as a history row.
            default:
                HistoryFragment.HistoryAdapter.HistoryViewHolder.onDeleteClick((HistoryFragment.HistoryAdapter.HistoryViewHolder) holder, (HistoryFragment) fragment, (HistoryFragment.HistoryAdapter) item, view);
                break;
        }
    }
}
