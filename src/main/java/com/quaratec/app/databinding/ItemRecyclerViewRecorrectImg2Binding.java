package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaratec.app.R;

/**
 * Holds the views of item_recycler_view_recorrect_img2; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class ItemRecyclerViewRecorrectImg2Binding extends ViewDataBinding {
  /**
   * cl is the layout root, taken from slot 0, so the whole item is reached through this field.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * With a single view, only the root is stored besides what the base class keeps.
   */
  public ItemRecyclerViewRecorrectImg2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
  }

  @NonNull
  public static ItemRecyclerViewRecorrectImg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewRecorrectImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false the view comes back detached, and its root layout
    // params are not resolved.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecyclerViewRecorrectImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewRecorrectImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id selects this concrete binding type.
    return ViewDataBinding.<ItemRecyclerViewRecorrectImg2Binding>inflateInternal(inflater, R.layout.item_recycler_view_recorrect_img2, root, attachToRoot, bindingComponent);
  }

  public static ItemRecyclerViewRecorrectImg2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewRecorrectImg2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an inflated item_recycler_view_recorrect_img2.
    return (ItemRecyclerViewRecorrectImg2Binding)bind(bindingComponent, view, R.layout.item_recycler_view_recorrect_img2);
  }
}
