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

/**
 * Handles to the views of fragment_register.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPw;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView rbPolicy;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPolicy1;

  @NonNull
  public final TextView tvPolicy3;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Private because instances come only from bind, after every required view has been found.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone, @NonNull EditText etPw, @NonNull EditText etVerifyCode, @NonNull ImageView ivBack, @NonNull ImageView rbPolicy, @NonNull TextView tvLogin, @NonNull TextView tvPolicy1, @NonNull TextView tvPolicy3, @NonNull TextView tvRegister, @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPw = etPw;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.rbPolicy = rbPolicy;
    this.tvLogin = tvLogin;
    this.tvPolicy1 = tvPolicy1;
    this.tvPolicy3 = tvPolicy3;
    this.tvRegister = tvRegister;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception after the block names the view that was
    // missing.
    int id = 0;
    // Leaving the block early on any null skips the constructor and falls through to the throw.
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
      id = R.AppNavIds.tv_policy1;
      TextView tvPolicy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy1 == null) {
        break missingId;
      }
      id = R.AppNavIds.tv_policy3;
      TextView tvPolicy3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy3 == null) {
        break missingId;
      }
      id = R.AppNavIds.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }
      id = R.AppNavIds.tv_verify_code;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }
      // Throws ClassCastException if the root of the bound view is not a ConstraintLayout.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, etPhone, etPw, etVerifyCode, ivBack, rbPolicy, tvLogin, tvPolicy1, tvPolicy3, tvRegister, tvVerifyCode);
    }
    // getResourceName gives the full package:type/name form for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
