/*
 * Abstract holder for the dialog_loading layout, exposing a ConstraintLayout clBg and a
 * LottieAnimationView. The no-component inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate. All inflating ends in
 * ViewDataBinding.inflateInternal and all binding in ViewDataBinding.bind, each keyed by
 * R.layout.dialog_loading.
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quaratec.app.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, LottieAnimationView lottieAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.lottieAnimationView = lottieAnimationView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This inflates detached, with root null and attachToRoot false, so the caller must place the
    // view.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When root is null, attachToRoot has no effect and the view is returned unattached.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, bindingComponent);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view coming from dialog_loading, so that bind returns a binding of
    // this type.
    return (DialogLoadingBinding)bind(bindingComponent, view, R.layout.dialog_loading);
  }
}
