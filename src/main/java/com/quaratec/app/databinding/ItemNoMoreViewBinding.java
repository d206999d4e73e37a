/*
 * Declares the data-binding type for item_no_more_view: a TextView field plus a bindable String
 * item, with static factories that inflate or bind that layout. The concrete behavior lives in
 * ItemNoMoreViewBindingImpl. These factories reach it through ViewDataBinding's inflateInternal
 * and bind helpers, keyed by the layout id.
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaratec.app.R;

public abstract class ItemNoMoreViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Written by the subclass's setItem. getItem returns it, which is null until a value is set.
   */
  @Bindable
  protected String mItem;

  public ItemNoMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNoMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoMoreViewBinding>inflateInternal(inflater, R.layout.item_no_more_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container.
    return ViewDataBinding.<ItemNoMoreViewBinding>inflateInternal(inflater, R.layout.item_no_more_view, null, false, component);
  }

  public static ItemNoMoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoMoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoMoreViewBinding)bind(component, view, R.layout.item_no_more_view);
  }
}
