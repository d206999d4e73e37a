/*
 * Abstract holder for the dialog_permission_tip layout, giving access to a ConstraintLayout clBg
 * and the title and message text views. Inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the two-argument ones add root null and attachToRoot
 * false. All of them reach ViewDataBinding.inflateInternal. bind follows the same default and
 * casts the result of ViewDataBinding.bind.
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaratec.app.R;

public abstract class DialogPermissionTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public DialogPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, TextView tvMessage, TextView tvTitle) {
    // The views arrive already resolved, so after passing _localFieldCount and the root up
    // unchanged, this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a null root, attachToRoot is ignored and the view is returned on its own.
    return ViewDataBinding.<DialogPermissionTipBinding>inflateInternal(inflater, R.layout.dialog_permission_tip, root, attachToRoot, bindingComponent);
  }

  public static DialogPermissionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionTipBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must belong to dialog_permission_tip for the cast to hold.
    return (DialogPermissionTipBinding)bind(bindingComponent, view, R.layout.dialog_permission_tip);
  }
}
