package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaratec.app.R;

/**
 * Holds the views of item_recycler_view_additive_detail_label; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class ItemRecyclerViewAdditiveDetailLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvName;

  /**
   * Slots differ from parameter order: iv is 1, ll is 0 (the root), tvName is 2. Reordering these
   * parameters requires changing the casts that feed them.
   */
  public ItemRecyclerViewAdditiveDetailLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      LinearLayout ll,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ll = ll;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRecyclerViewAdditiveDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, and the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewAdditiveDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecyclerViewAdditiveDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root makes attachToRoot irrelevant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewAdditiveDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Passing a different layout id here would return a binding of another class.
    return ViewDataBinding.<ItemRecyclerViewAdditiveDetailLabelBinding>inflateInternal(inflater, R.layout.item_recycler_view_additive_detail_label, root, attachToRoot, bindingComponent);
  }

  public static ItemRecyclerViewAdditiveDetailLabelBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_recycler_view_additive_detail_label layout, or
    // the cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewAdditiveDetailLabelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemRecyclerViewAdditiveDetailLabelBinding)bind(bindingComponent, view, R.layout.item_recycler_view_additive_detail_label);
  }
}
