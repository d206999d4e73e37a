package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaratec.app.R;

/**
 * Holds the views of dialog_text_img; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class DialogTextImgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor arguments follow the slot order 0 to 3 used by DialogTextImgBindingImpl.
   */
  public DialogTextImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg,
      ImageView iv,
      TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.iv = iv;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTextImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the root's own layout params are dropped.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogTextImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id decides which concrete binding is created; the result is cast to this type.
    return ViewDataBinding.<DialogTextImgBinding>inflateInternal(inflater, R.layout.dialog_text_img, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root view of a dialog_text_img layout.
   */
  public static DialogTextImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextImgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Must use the same layout id as inflate so the binding found matches this type.
    return (DialogTextImgBinding)bind(bindingComponent, view, R.layout.dialog_text_img);
  }
}
