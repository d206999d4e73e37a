package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaratec.app.R;

/**
 * Holds the views of item_recycler_view_cate; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class ItemRecyclerViewCateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCateImg;

  @NonNull
  public final TextView tvCateTitle;

  @NonNull
  public final TextView tvCateTitleDes;

  /**
   * Views are kept exactly as passed; _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  public ItemRecyclerViewCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCateImg,
      TextView tvCateTitle,
      TextView tvCateTitleDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCateImg = ivCateImg;
    this.tvCateTitle = tvCateTitle;
    this.tvCateTitleDes = tvCateTitleDes;
  }

  @NonNull
  public static ItemRecyclerViewCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component set on DataBindingUtil, which can be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false the view comes back detached, and its root layout
    // params are not resolved against a parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecyclerViewCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // R.layout.item_recycler_view_cate is what selects this type; a different layout id would
    // yield another binding class.
    return ViewDataBinding.<ItemRecyclerViewCateBinding>inflateInternal(inflater, R.layout.item_recycler_view_cate, root, attachToRoot, bindingComponent);
  }

  public static ItemRecyclerViewCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewCateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an inflated item_recycler_view_cate.
    return (ItemRecyclerViewCateBinding)bind(bindingComponent, view, R.layout.item_recycler_view_cate);
  }
}
