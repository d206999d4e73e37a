/*
 * Binds the views of the fragment_verify_phone_num layout into final fields so callers reach each
 * child without repeated lookups. inflate builds the tree and delegates to bind. bind resolves ten
 * children by id in a fixed order and wraps them with the root in a new instance. If any id cannot
 * be found, it throws a NullPointerException naming the first one missing.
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

/**
 * Construction goes only through bind because the constructor is private; the fields never change
 * afterwards.
 */
public final class FragmentVerifyPhoneNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final TextView tvEntry;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Typed as plain View, so any view class found at view_phone_divider is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewPhoneDivider;

  @NonNull
  public final View viewVerifyCodeDivider;

  /**
   * Only stores references; non-null values are guaranteed by bind's checks, not checked here.
   */
  private FragmentVerifyPhoneNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EditText etPhone, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivBack, @NonNull ImageView ivPhone, @NonNull ConstraintLayout llTitle,
      @NonNull TextView tvEntry, @NonNull TextView tvPhoneNum, @NonNull TextView tvVerifyCode,
      @NonNull View viewPhoneDivider, @NonNull View viewVerifyCodeDivider) {
    this.rootView = rootView;
    this.container = container;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.ivPhone = ivPhone;
    this.llTitle = llTitle;
    this.tvEntry = tvEntry;
    this.tvPhoneNum = tvPhoneNum;
    this.tvVerifyCode = tvVerifyCode;
    this.viewPhoneDivider = viewPhoneDivider;
    this.viewVerifyCodeDivider = viewVerifyCodeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentVerifyPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root; attaching happens
    // separately below so bind still receives that root.
    View root = inflater.inflate(R.layout.fragment_verify_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails the cast below with ClassCastException before any
   * id is checked.
   */
  @NonNull
  public static FragmentVerifyPhoneNumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is updated before each lookup so that on a break it names the failing view. For
      // example, a missing et_verify_code leaves id at R.AppNavIds.et_verify_code after et_phone
      // was already found.
      id = R.AppNavIds.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.AppNavIds.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_entry;
      TextView tvEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvEntry == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_verify_code;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.AppNavIds.view_phone_divider;
      View viewPhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneDivider == null) {
        break missingId;
      }

      id = R.AppNavIds.view_verify_code_divider;
      View viewVerifyCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyCodeDivider == null) {
        break missingId;
      }

      // Reached only if all ten lookups found a view.
      return new FragmentVerifyPhoneNumBinding((ConstraintLayout) rootView, container, etPhone,
          etVerifyCode, ivBack, ivPhone, llTitle, tvEntry, tvPhoneNum, tvVerifyCode,
          viewPhoneDivider, viewVerifyCodeDivider);
    }
    // Converts the failing numeric id to its resource name for the exception message; an id
    // without a name makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
