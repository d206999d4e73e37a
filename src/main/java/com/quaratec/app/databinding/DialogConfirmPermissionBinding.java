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

/**
 * Holds the views of dialog_confirm_permission; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class DialogConfirmPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are the views of dialog_confirm_permission. The concrete binding fills them from its
   * slot array.
   */
  public DialogConfirmPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg,
      TextView negative,
      TextView positive,
      TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.negative = negative;
    this.positive = positive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogConfirmPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide DataBindingComponent from DataBindingUtil, which is null when none is set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching: the caller adds the root where needed.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogConfirmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // ViewDataBinding inflates the layout and builds the binding class registered for
    // R.layout.dialog_confirm_permission.
    return ViewDataBinding.<DialogConfirmPermissionBinding>inflateInternal(inflater, R.layout.dialog_confirm_permission, root, attachToRoot, bindingComponent);
  }

  public static DialogConfirmPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmPermissionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of dialog_confirm_permission for the lookup and this cast to hold.
    return (DialogConfirmPermissionBinding)bind(bindingComponent, view, R.layout.dialog_confirm_permission);
  }
}
