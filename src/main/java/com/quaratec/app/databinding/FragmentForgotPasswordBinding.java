/*
 * Holds typed references to the views of the fragment_forgot_password layout so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and end in bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up sixteen child views by ID in a
 * fixed order and stops at the first one that is absent, throwing an exception that names its
 * resource. Only when all are found does it build the binding, whose final fields never change
 * afterwards.
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPw;

  @NonNull
  public final EditText etPwConfirm;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final ImageView rbPolicy;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPolicy0;

  @NonNull
  public final TextView tvPolicy1;

  @NonNull
  public final TextView tvPolicy2;

  @NonNull
  public final TextView tvPolicy3;

  @NonNull
  public final TextView tvPwConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Private so instances come only from bind, which passes a non-null view for every argument.
   */
  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhone, @NonNull EditText etPw, @NonNull EditText etPwConfirm,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivBack, @NonNull ImageView ivBrand,
      @NonNull ConstraintLayout llTitle, @NonNull ImageView rbPolicy, @NonNull TextView tvLogin,
      @NonNull TextView tvPolicy0, @NonNull TextView tvPolicy1, @NonNull TextView tvPolicy2,
      @NonNull TextView tvPolicy3, @NonNull TextView tvPwConfirm, @NonNull TextView tvTitle,
      @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPw = etPw;
    this.etPwConfirm = etPwConfirm;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.ivBrand = ivBrand;
    this.llTitle = llTitle;
    this.rbPolicy = rbPolicy;
    this.tvLogin = tvLogin;
    this.tvPolicy0 = tvPolicy0;
    this.tvPolicy1 = tvPolicy1;
    this.tvPolicy2 = tvPolicy2;
    this.tvPolicy3 = tvPolicy3;
    this.tvPwConfirm = tvPwConfirm;
    this.tvTitle = tvTitle;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container and is not attached, so the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent; a given
    // parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup breaks out of the block it still holds
    // the ID of the view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and reaching the
    // exception below; because lookups follow declaration order, a layout lacking both et_pw and
    // tv_title reports et_pw.
    missingId: {
      id = R.AppNavIds.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.AppNavIds.et_pw;
      EditText etPw = ViewBindings.findChildViewById(rootView, id);
      if (etPw == null) {
        break missingId;
      }

      id = R.AppNavIds.et_pw_confirm;
      EditText etPwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPwConfirm == null) {
        break missingId;
      }

      id = R.AppNavIds.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.rb_policy;
      ImageView rbPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rbPolicy == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_policy0;
      TextView tvPolicy0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy0 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_policy1;
      TextView tvPolicy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy1 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_policy2;
      TextView tvPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy2 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_policy3;
      TextView tvPolicy3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy3 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_pw_confirm;
      TextView tvPwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPwConfirm == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_verify_code;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views; the cast requires the layout root
      // to be a ConstraintLayout.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, etPhone, etPw,
          etPwConfirm, etVerifyCode, ivBack, ivBrand, llTitle, rbPolicy, tvLogin, tvPolicy0,
          tvPolicy1, tvPolicy2, tvPolicy3, tvPwConfirm, tvTitle, tvVerifyCode);
    }
    // Turns the numeric ID of the first missing view into its full resource name, in the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means inflate and bind never hand out a binding with
    // an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
