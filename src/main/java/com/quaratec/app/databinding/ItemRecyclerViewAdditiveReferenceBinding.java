package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaratec.app.R;

/**
 * Holds the views of item_recycler_view_additive_reference; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class ItemRecyclerViewAdditiveReferenceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvReference1;

  /**
   * tvReference and tvReference1 share a type, so passing them swapped compiles but binds each
   * field to the other view.
   */
  public ItemRecyclerViewAdditiveReferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll,
      TextView tvReference,
      TextView tvReference1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvReference = tvReference;
    this.tvReference1 = tvReference1;
  }

  @NonNull
  public static ItemRecyclerViewAdditiveReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewAdditiveReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecyclerViewAdditiveReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored and no parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewAdditiveReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // This layout id selects the concrete binding; inflateInternal inflates and binds in one call.
    return ViewDataBinding.<ItemRecyclerViewAdditiveReferenceBinding>inflateInternal(inflater, R.layout.item_recycler_view_additive_reference, root, attachToRoot, bindingComponent);
  }

  public static ItemRecyclerViewAdditiveReferenceBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_recycler_view_additive_reference layout, or
    // the cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewAdditiveReferenceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemRecyclerViewAdditiveReferenceBinding)bind(bindingComponent, view, R.layout.item_recycler_view_additive_reference);
  }
}
