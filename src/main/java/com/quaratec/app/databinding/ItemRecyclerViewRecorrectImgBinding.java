package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaratec.app.R;

/**
 * Holds the views of item_recycler_view_recorrect_img; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class ItemRecyclerViewRecorrectImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDel;

  /**
   * Views are stored once in final fields; _localFieldCount is the number of observable fields a
   * subclass watches.
   */
  public ItemRecyclerViewRecorrectImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivDel = ivDel;
  }

  @NonNull
  public static ItemRecyclerViewRecorrectImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one is set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewRecorrectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false the view comes back detached, and its root layout
    // params are not resolved.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecyclerViewRecorrectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root immediately; with false the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewRecorrectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id picks which concrete binding is built.
    return ViewDataBinding.<ItemRecyclerViewRecorrectImgBinding>inflateInternal(inflater, R.layout.item_recycler_view_recorrect_img, root, attachToRoot, bindingComponent);
  }

  public static ItemRecyclerViewRecorrectImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewRecorrectImgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast needs view to be the root of an inflated item_recycler_view_recorrect_img.
    return (ItemRecyclerViewRecorrectImgBinding)bind(bindingComponent, view, R.layout.item_recycler_view_recorrect_img);
  }
}
