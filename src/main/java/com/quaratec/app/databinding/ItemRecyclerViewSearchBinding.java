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
 * Holds the views of item_recycler_view_search; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class ItemRecyclerViewSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailGrade;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvDetailCode;

  @NonNull
  public final TextView tvDetailGradeName;

  @NonNull
  public final TextView tvDetailName;

  /**
   * _localFieldCount is the number of observed fields, and the Impl passes 0. The views arrive
   * already cast from the bindings array in the order of this parameter list.
   */
  public ItemRecyclerViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetailGrade,
      ImageView ivImg,
      LinearLayout ll,
      TextView tvDetailCode,
      TextView tvDetailGradeName,
      TextView tvDetailName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailGrade = ivDetailGrade;
    this.ivImg = ivImg;
    this.ll = ll;
    this.tvDetailCode = tvDetailCode;
    this.tvDetailGradeName = tvDetailGradeName;
    this.tvDetailName = tvDetailName;
  }

  @NonNull
  public static ItemRecyclerViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the DataBindingComponent set as default in DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecyclerViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the RecyclerView as root with attachToRoot false, so the item keeps its layout params
    // without being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding class is built. It must stay item_recycler_view_search
    // to match this type.
    return ViewDataBinding.<ItemRecyclerViewSearchBinding>inflateInternal(inflater, R.layout.item_recycler_view_search, root, attachToRoot, bindingComponent);
  }

  /**
   * view must be the root of an inflated item_recycler_view_search layout.
   */
  public static ItemRecyclerViewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemRecyclerViewSearchBinding)bind(bindingComponent, view, R.layout.item_recycler_view_search);
  }
}
