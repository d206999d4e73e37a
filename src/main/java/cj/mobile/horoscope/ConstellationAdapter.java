/*
 * Supplies a list widget with one row per HoroscopeInfo, each row showing the entry's image
 * resource and name from the ly_item_constellatory layout.
 */
package cj.mobile.horoscope;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cj.mobile.R;

import java.util.List;

public class ConstellationAdapter extends BaseAdapter {
    public List<HoroscopeInfo> items;
    public Activity activity;

    public ConstellationAdapter(Activity activity, List<HoroscopeInfo> items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        // getView reads items by position directly, so this returns null and getItemId returns 0
        // for every position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call, and the passed-in view is overwritten rather than
        // reused.
        view = LayoutInflater.from(activity).inflate(R.layout.ly_item_constellatory, null);
        ImageView imageView = view.findViewById(R.id.iv_img);
        TextView textView = view.findViewById(R.id.tv_name);
        imageView.setImageResource(items.get(i).imageRes);
        textView.setText(items.get(i).name);
        return view;
    }
}
