/*
 * Gives typed access to the detail screen's views: two frame layouts, an error panel, five image
 * buttons, a scroll view, title and tip texts, and four nested scan-result sections, each exposed
 * as its own binding. The inflate overloads inflate R.layout.fragment_detail and delegate to bind.
 * bind performs twenty id lookups in a fixed order and builds the four nested bindings as their
 * views are found. It constructs the object only when all of them succeed. The root view is stored
 * twice, as rootView and as container, so both fields refer to one object.
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad01;

  @NonNull
  public final FrameLayout ad02;

  @NonNull
  public final ConstraintLayout clDetailError;

  /**
   * Not looked up by id; bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivMend;

  /**
   * The four layout* fields hold bindings over child views, each produced by that section type's
   * own bind method.
   */
  @NonNull
  public final LayoutScanResultAboutBinding layoutAbout;

  @NonNull
  public final LayoutScanResultAdditiveBinding layoutAdditive;

  @NonNull
  public final LayoutScanResultCateBinding layoutCate;

  @NonNull
  public final LayoutScanResultNutritionBinding layoutNutrition;

  @NonNull
  public final LinearLayout ll;

  /**
   * Typed as ConstraintLayout, so the layout_title lookup in bind casts to that type.
   */
  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final TextView tvDetailEnd;

  @NonNull
  public final TextView tvDetailTip;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  private FragmentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad01,
      @NonNull FrameLayout ad02, @NonNull ConstraintLayout clDetailError,
      @NonNull ConstraintLayout container, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivError, @NonNull ImageView ivForward, @NonNull ImageView ivMend,
      @NonNull LayoutScanResultAboutBinding layoutAbout,
      @NonNull LayoutScanResultAdditiveBinding layoutAdditive,
      @NonNull LayoutScanResultCateBinding layoutCate,
      @NonNull LayoutScanResultNutritionBinding layoutNutrition, @NonNull LinearLayout ll,
      @NonNull ConstraintLayout llTitle, @NonNull NestedScrollView nv,
      @NonNull TextView tvDetailEnd, @NonNull TextView tvDetailTip, @NonNull TextView tvScan,
      @NonNull TextView tvTip2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ad01 = ad01;
    this.ad02 = ad02;
    this.clDetailError = clDetailError;
    this.container = container;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivError = ivError;
    this.ivForward = ivForward;
    this.ivMend = ivMend;
    this.layoutAbout = layoutAbout;
    this.layoutAdditive = layoutAdditive;
    this.layoutCate = layoutCate;
    this.layoutNutrition = layoutNutrition;
    this.ll = ll;
    this.llTitle = llTitle;
    this.nv = nv;
    this.tvDetailEnd = tvDetailEnd;
    this.tvDetailTip = tvDetailTip;
    this.tvScan = tvScan;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching is done by the explicit
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Each failed lookup leaves id set to that view's id before breaking out. With twenty lookups,
    // the reported id is the earliest missing one in this order, even if later ones are missing
    // too.
    missingId: {
      id = R.AppNavIds.ad_01;
      FrameLayout ad01 = ViewBindings.findChildViewById(rootView, id);
      if (ad01 == null) {
        break missingId;
      }

      id = R.AppNavIds.ad_02;
      FrameLayout ad02 = ViewBindings.findChildViewById(rootView, id);
      if (ad02 == null) {
        break missingId;
      }

      id = R.AppNavIds.cl_detail_error;
      ConstraintLayout clDetailError = ViewBindings.findChildViewById(rootView, id);
      if (clDetailError == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_mend;
      ImageView ivMend = ViewBindings.findChildViewById(rootView, id);
      if (ivMend == null) {
        break missingId;
      }

      id = R.AppNavIds.layout_about;
      View layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }
      // Each nested binding is built right after its view is found, so an exception from a
      // section's bind call can precede a missing-view error for any later id.
      LayoutScanResultAboutBinding binding_layoutAbout = LayoutScanResultAboutBinding.bind(layoutAbout);

      id = R.AppNavIds.layout_additive;
      View layoutAdditive = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditive == null) {
        break missingId;
      }
      LayoutScanResultAdditiveBinding binding_layoutAdditive = LayoutScanResultAdditiveBinding.bind(layoutAdditive);

      id = R.AppNavIds.layout_cate;
      View layoutCate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCate == null) {
        break missingId;
      }
      LayoutScanResultCateBinding binding_layoutCate = LayoutScanResultCateBinding.bind(layoutCate);

      id = R.AppNavIds.layout_nutrition;
      View layoutNutrition = ViewBindings.findChildViewById(rootView, id);
      if (layoutNutrition == null) {
        break missingId;
      }
      LayoutScanResultNutritionBinding binding_layoutNutrition = LayoutScanResultNutritionBinding.bind(layoutNutrition);

      id = R.AppNavIds.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_title;
      // findChildViewById is generic, so the declared local type decides the cast at assignment.
      // If this view is not a ConstraintLayout in the layout, ClassCastException is thrown here
      // rather than the missing-view error.
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_detail_end;
      TextView tvDetailEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailEnd == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_detail_tip;
      TextView tvDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTip == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast and passed twice, once as the root and once as container, so both
      // constructor arguments are the same object.
      return new FragmentDetailBinding((ConstraintLayout) rootView, ad01, ad02, clDetailError,
          (ConstraintLayout) rootView, ivBack, ivCollect, ivError, ivForward, ivMend,
          binding_layoutAbout, binding_layoutAdditive, binding_layoutCate, binding_layoutNutrition,
          ll, llTitle, nv, tvDetailEnd, tvDetailTip, tvScan, tvTip2, tvTitle);
    }
    // Converts the id left from the failed lookup into its resource name in package:type/entry
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
