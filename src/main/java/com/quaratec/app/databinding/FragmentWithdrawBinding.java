/*
 * Maps the withdraw screen's layout to typed fields, covering two input fields, three images, the
 * included title and a set of containers and labels. inflate turns fragment_withdraw into views
 * and hands the root to bind. bind resolves each id in a fixed sequence and stops at the first one
 * it cannot find, reporting it through a NullPointerException. A binding exists only after all
 * eighteen lookups succeed, so every public field is non-null for its whole life.
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It must be a ConstraintLayout because bind casts the incoming view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Editable input. Text typed here is read from this field, since the binding does not keep it
   * anywhere else.
   */
  @NonNull
  public final EditText etCurrent;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ImageView ivTakeImg;

  @NonNull
  public final ImageView ivWechatCodeChose;

  @NonNull
  public final ImageView ivWechatCodeChoseBg;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Typed ConstraintLayout despite its ll prefix, so the view under ll_wechat_code must be a
   * ConstraintLayout or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llWechatCode;

  @NonNull
  public final LinearLayout llWhere;

  @NonNull
  public final TextView tvCurrentAll;

  @NonNull
  public final TextView tvCurrentService;

  @NonNull
  public final TextView tvCurrentTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTakeName;

  @NonNull
  public final TextView tvTakeTitle;

  @NonNull
  public final TextView tvWechatCodeTitle;

  @NonNull
  public final TextView tvWechatTitle;

  /**
   * Only bind calls this, after every view has been found.
   */
  private FragmentWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCurrent,
      @NonNull EditText etWechat, @NonNull ImageView ivTakeImg,
      @NonNull ImageView ivWechatCodeChose, @NonNull ImageView ivWechatCodeChoseBg,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llCurrent,
      @NonNull LinearLayout llWechat, @NonNull ConstraintLayout llWechatCode,
      @NonNull LinearLayout llWhere, @NonNull TextView tvCurrentAll,
      @NonNull TextView tvCurrentService, @NonNull TextView tvCurrentTitle, @NonNull TextView tvOk,
      @NonNull TextView tvTakeName, @NonNull TextView tvTakeTitle,
      @NonNull TextView tvWechatCodeTitle, @NonNull TextView tvWechatTitle) {
    this.rootView = rootView;
    this.etCurrent = etCurrent;
    this.etWechat = etWechat;
    this.ivTakeImg = ivTakeImg;
    this.ivWechatCodeChose = ivWechatCodeChose;
    this.ivWechatCodeChoseBg = ivWechatCodeChoseBg;
    this.layoutTitle = layoutTitle;
    this.llCurrent = llCurrent;
    this.llWechat = llWechat;
    this.llWechatCode = llWechatCode;
    this.llWhere = llWhere;
    this.tvCurrentAll = tvCurrentAll;
    this.tvCurrentService = tvCurrentService;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvOk = tvOk;
    this.tvTakeName = tvTakeName;
    this.tvTakeTitle = tvTakeTitle;
    this.tvWechatCodeTitle = tvWechatCodeTitle;
    this.tvWechatTitle = tvWechatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to resolve against and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root itself. The parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // If any lookup finds nothing, the break leaves this block before the constructor runs.
    // Control then reaches the throw with id still set to that lookup's resource.
    missingId: {
      id = R.AppNavIds.et_current;
      EditText etCurrent = ViewBindings.findChildViewById(rootView, id);
      if (etCurrent == null) {
        break missingId;
      }

      id = R.AppNavIds.et_wechat;
      EditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_take_img;
      ImageView ivTakeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeImg == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_wechat_code_chose;
      ImageView ivWechatCodeChose = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCodeChose == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_wechat_code_chose_bg;
      ImageView ivWechatCodeChoseBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCodeChoseBg == null) {
        break missingId;
      }

      id = R.AppNavIds.layout_title;
      // Fetched as a plain View first and then handed to LayoutTitleBinding.bind, so the included
      // layout's own views come from that binding.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.AppNavIds.ll_current;
      LinearLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_wechat_code;
      ConstraintLayout llWechatCode = ViewBindings.findChildViewById(rootView, id);
      if (llWechatCode == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_where;
      LinearLayout llWhere = ViewBindings.findChildViewById(rootView, id);
      if (llWhere == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_current_all;
      TextView tvCurrentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAll == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_current_service;
      TextView tvCurrentService = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentService == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_current_title;
      TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_take_name;
      TextView tvTakeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeName == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_take_title;
      TextView tvTakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_wechat_code_title;
      TextView tvWechatCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCodeTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_wechat_title;
      TextView tvWechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatTitle == null) {
        break missingId;
      }

      // Runs only when all eighteen lookups returned a view. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentWithdrawBinding((ConstraintLayout) rootView, etCurrent, etWechat,
          ivTakeImg, ivWechatCodeChose, ivWechatCodeChoseBg, binding_layoutTitle, llCurrent,
          llWechat, llWechatCode, llWhere, tvCurrentAll, tvCurrentService, tvCurrentTitle, tvOk,
          tvTakeName, tvTakeTitle, tvWechatCodeTitle, tvWechatTitle);
    }
    // The message names the resource as package:type/entry, for example com.quaratec.app:id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, bind never returns null; a missing view surfaces at bind time rather
    // than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
