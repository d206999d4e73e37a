/*
 * Abstract holder for the dialog_gender_select layout that exposes a radio group and two radio
 * buttons. Every inflate overload funnels into the four-argument one, which asks
 * ViewDataBinding.inflateInternal to build the layout. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id, and the result is cast to this type. Overloads
 * without a component parameter substitute DataBindingUtil.getDefaultComponent().
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaratec.app.R;

public abstract class DialogGenderSelectBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rg;

  public DialogGenderSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbFemale, RadioButton rbMale, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rg = rg;
  }

  @NonNull
  public static DialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root null and attachToRoot false are passed on, so the view comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a null root, attachToRoot has no effect and the view is returned unattached.
    return ViewDataBinding.<DialogGenderSelectBinding>inflateInternal(inflater, R.layout.dialog_gender_select, root, attachToRoot, bindingComponent);
  }

  public static DialogGenderSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenderSelectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from dialog_gender_select, because the cast assumes bind returns a
    // binding of this type for that layout id.
    return (DialogGenderSelectBinding)bind(bindingComponent, view, R.layout.dialog_gender_select);
  }
}
