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
 * Holds the views of item_recycler_view_wallet; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class ItemRecyclerViewWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is the number of observed fields, and the Impl passes 0. The four TextViews
   * are taken in the order of this parameter list.
   */
  public ItemRecyclerViewWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCurrent,
      TextView tvReason,
      TextView tvTime,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrent = tvCurrent;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ItemRecyclerViewWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the DataBindingComponent set as default in DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecyclerViewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, pass the parent with attachToRoot false, so the item keeps its layout params
    // without being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding class is built. It must stay item_recycler_view_wallet
    // to match this type.
    return ViewDataBinding.<ItemRecyclerViewWalletBinding>inflateInternal(inflater, R.layout.item_recycler_view_wallet, root, attachToRoot, bindingComponent);
  }

  /**
   * view must be the root of an inflated item_recycler_view_wallet layout.
   */
  public static ItemRecyclerViewWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewWalletBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemRecyclerViewWalletBinding)bind(bindingComponent, view, R.layout.item_recycler_view_wallet);
  }
}
