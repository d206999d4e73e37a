/*
 * Wraps the inflated login screen and exposes each required child view, such as the two input
 * fields, icons, policy texts and dividers, as a typed field. Both inflate overloads end in bind,
 * which looks up every child by id in a fixed order and stops at the first absent one by throwing.
 * Only after all lookups succeed does bind cast the root and call the private constructor, so a
 * returned instance never holds a null reference. Unlike its introduce counterpart, the background
 * layout here is a child found by id, not the root itself.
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

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; a different object from clBg, which bind finds by id among the root's
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPw;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPw;

  @NonNull
  public final ImageView ivPwMask;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView rbPolicy;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvForgotPw;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPolicy0;

  @NonNull
  public final TextView tvPolicy1;

  @NonNull
  public final TextView tvPolicy2;

  @NonNull
  public final TextView tvPolicy3;

  @NonNull
  public final TextView tvPw;

  @NonNull
  public final TextView tvRegister;

  /**
   * Typed only as View, so any widget class carrying this id satisfies the lookup, as does
   * viewPwDivider.
   */
  @NonNull
  public final View viewPhoneDivider;

  @NonNull
  public final View viewPwDivider;

  /**
   * Private so that only bind constructs instances, and bind reaches it only once all 23 lookups
   * returned views.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull EditText etPhone, @NonNull EditText etPw, @NonNull ImageView ivBg,
      @NonNull ImageView ivLayer, @NonNull ImageView ivPhone, @NonNull ImageView ivPw,
      @NonNull ImageView ivPwMask, @NonNull ImageView ivWechat, @NonNull ImageView rbPolicy,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tvForgotPw,
      @NonNull TextView tvLogin, @NonNull TextView tvPhone, @NonNull TextView tvPolicy0,
      @NonNull TextView tvPolicy1, @NonNull TextView tvPolicy2, @NonNull TextView tvPolicy3,
      @NonNull TextView tvPw, @NonNull TextView tvRegister, @NonNull View viewPhoneDivider,
      @NonNull View viewPwDivider) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.etPhone = etPhone;
    this.etPw = etPw;
    this.ivBg = ivBg;
    this.ivLayer = ivLayer;
    this.ivPhone = ivPhone;
    this.ivPw = ivPw;
    this.ivPwMask = ivPwMask;
    this.ivWechat = ivWechat;
    this.rbPolicy = rbPolicy;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvForgotPw = tvForgotPw;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvPolicy0 = tvPolicy0;
    this.tvPolicy1 = tvPolicy1;
    this.tvPolicy2 = tvPolicy2;
    this.tvPolicy3 = tvPolicy3;
    this.tvPw = tvPw;
    this.tvRegister = tvRegister;
    this.viewPhoneDivider = viewPhoneDivider;
    this.viewPwDivider = viewPwDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater cannot build the root's layout parameters from one
   * and the root stays detached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout parameters but attaching is deferred to the explicit addView
    // below; requesting attachment with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and externally supplied roots are validated by the same bind path.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      // Each step records the id before searching, so the error message names the first missing
      // view in this order; with et_pw and tv_register both absent, et_pw is reported.
      id = R.AppNavIds.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.AppNavIds.et_phone;
      // The target type comes from the assignment, so a view with this id that is not an EditText
      // throws ClassCastException.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.AppNavIds.et_pw;
      EditText etPw = ViewBindings.findChildViewById(rootView, id);
      if (etPw == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_layer;
      ImageView ivLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_pw;
      ImageView ivPw = ViewBindings.findChildViewById(rootView, id);
      if (ivPw == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_pw_mask;
      ImageView ivPwMask = ViewBindings.findChildViewById(rootView, id);
      if (ivPwMask == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.AppNavIds.rb_policy;
      ImageView rbPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rbPolicy == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_forgot_pw;
      TextView tvForgotPw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPw == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.AppNavIds.tv_pw;
      TextView tvPw = ViewBindings.findChildViewById(rootView, id);
      if (tvPw == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.AppNavIds.view_phone_divider;
      View viewPhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneDivider == null) {
        break missingId;
      }

      id = R.AppNavIds.view_pw_divider;
      View viewPwDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPwDivider == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only when all children exist.
      return new FragmentLoginBinding((ConstraintLayout) rootView, clBg, etPhone, etPw, ivBg,
          ivLayer, ivPhone, ivPw, ivPwMask, ivWechat, rbPolicy, tv01, tv02, tvForgotPw, tvLogin,
          tvPhone, tvPolicy0, tvPolicy1, tvPolicy2, tvPolicy3, tvPw, tvRegister, viewPhoneDivider,
          viewPwDivider);
    }
    // Converts the failing numeric id into its resource name for the message; an id the resources
    // do not know would make this call throw first.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing required views are signalled as a NullPointerException naming the resource, not by
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
