package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaratec.app.R;

/**
 * Holds the views of item_recycler_view_additive_detail_alias; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class ItemRecyclerViewAdditiveDetailAliasBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The binding passes views in slot order; the field is final, so it is set only here.
   */
  public ItemRecyclerViewAdditiveDetailAliasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRecyclerViewAdditiveDetailAliasBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewAdditiveDetailAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecyclerViewAdditiveDetailAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and no parent supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewAdditiveDetailAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // This layout id is what selects the concrete binding class.
    return ViewDataBinding.<ItemRecyclerViewAdditiveDetailAliasBinding>inflateInternal(inflater, R.layout.item_recycler_view_additive_detail_alias, root, attachToRoot, bindingComponent);
  }

  public static ItemRecyclerViewAdditiveDetailAliasBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_recycler_view_additive_detail_alias layout, or
    // the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewAdditiveDetailAliasBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemRecyclerViewAdditiveDetailAliasBinding)bind(bindingComponent, view, R.layout.item_recycler_view_additive_detail_alias);
  }
}
