package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaratec.app.R;

/**
 * Holds the views of item_recycler_view_additive_detail_reference_line; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class ItemRecyclerViewAdditiveDetailReferenceLineBinding extends ViewDataBinding {
  /**
   * No view fields exist, because only the root is bound.
   */
  public ItemRecyclerViewAdditiveDetailReferenceLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecyclerViewAdditiveDetailReferenceLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewAdditiveDetailReferenceLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecyclerViewAdditiveDetailReferenceLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewAdditiveDetailReferenceLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // This layout id picks the concrete binding to return.
    return ViewDataBinding.<ItemRecyclerViewAdditiveDetailReferenceLineBinding>inflateInternal(inflater, R.layout.item_recycler_view_additive_detail_reference_line, root, attachToRoot, bindingComponent);
  }

  public static ItemRecyclerViewAdditiveDetailReferenceLineBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_recycler_view_additive_detail_reference_line
    // layout, or the cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewAdditiveDetailReferenceLineBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemRecyclerViewAdditiveDetailReferenceLineBinding)bind(bindingComponent, view, R.layout.item_recycler_view_additive_detail_reference_line);
  }
}
