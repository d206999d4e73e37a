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
import com.slide.verify.SlideVerifyView;

/**
 * Holds the views of dialog_slide_verify; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class DialogSlideVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final SlideVerifyView sv;

  /**
   * clBg and sv are the views of dialog_slide_verify. The concrete binding passes them in from its
   * slot array.
   */
  public DialogSlideVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg,
      SlideVerifyView sv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.sv = sv;
  }

  @NonNull
  public static DialogSlideVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide DataBindingComponent from DataBindingUtil, which is null when none is set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSlideVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching: the caller adds the root where needed.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogSlideVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSlideVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // ViewDataBinding inflates the layout and builds the binding class registered for
    // R.layout.dialog_slide_verify.
    return ViewDataBinding.<DialogSlideVerifyBinding>inflateInternal(inflater, R.layout.dialog_slide_verify, root, attachToRoot, bindingComponent);
  }

  public static DialogSlideVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSlideVerifyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of dialog_slide_verify for the lookup and this cast to hold.
    return (DialogSlideVerifyBinding)bind(bindingComponent, view, R.layout.dialog_slide_verify);
  }
}
