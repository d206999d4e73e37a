/*
 * Abstract holder for the dialog_scanning_tip layout, exposing a ConstraintLayout clBg and a title
 * text view. Inflate overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * those without a parent pass root null and attachToRoot false. All of them reach
 * ViewDataBinding.inflateInternal. The bind overloads follow the same default and cast the result
 * of ViewDataBinding.bind.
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

public abstract class DialogScanningTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvTitle;

  public DialogScanningTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, TextView tvTitle) {
    // _localFieldCount and the root go to the superclass unchanged, and the two views come in
    // already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogScanningTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanningTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogScanningTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanningTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // A null root makes attachToRoot irrelevant, so the view is returned detached.
    return ViewDataBinding.<DialogScanningTipBinding>inflateInternal(inflater, R.layout.dialog_scanning_tip, root, attachToRoot, bindingComponent);
  }

  public static DialogScanningTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanningTipBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from dialog_scanning_tip for this cast to succeed.
    return (DialogScanningTipBinding)bind(bindingComponent, view, R.layout.dialog_scanning_tip);
  }
}
