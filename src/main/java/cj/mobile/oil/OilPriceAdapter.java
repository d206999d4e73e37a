/*
 * Feeds a list widget with one row per OilPrice, showing the city and its 92, 95, 98 and 0 price
 * strings. Row views are reused: each new row stores a ViewHolder caching its five text views in
 * its tag, and that holder is read back when the widget passes in a recycled view.
 */
package cj.mobile.oil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cj.mobile.R;

import java.util.List;

public class OilPriceAdapter extends BaseAdapter {
    public List<OilPrice> items;

    public OilPriceAdapter(List<OilPrice> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        // getView indexes items directly, so item lookup returns null and ids are always 0.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a newly inflated row needs findViewById; recycled rows carry their holder in the
        // tag, so every row's tag must hold a ViewHolder.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ly_item_oil_price, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.cityView.setText(items.get(i).city);
        viewHolder.price92View.setText(items.get(i).price92);
        viewHolder.price95View.setText(items.get(i).price95);
        viewHolder.price98View.setText(items.get(i).price98);
        viewHolder.price0View.setText(items.get(i).price0);

        return view;
    }

    /**
     * Caches the row's text views so the lookups happen once per inflated row.
     */
    public class ViewHolder {
        public TextView cityView;
        public TextView price92View;
        public TextView price95View;
        public TextView price98View;
        public TextView price0View;

        public ViewHolder(View view) {
            cityView = view.findViewById(R.id.tv_city);
            price92View = view.findViewById(R.id.tv_92);
            price95View = view.findViewById(R.id.tv_95);
            price98View = view.findViewById(R.id.tv_98);
            price0View = view.findViewById(R.id.tv_0);
        }
    }
}
