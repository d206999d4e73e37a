/*
 * Binds the views of the layout_scan_result_additive layout to typed final fields, including a
 * nested binding for an included layout. Callers obtain it through inflate, which turns the layout
 * resource into a view tree and calls bind, or through bind directly on an existing tree. Bind
 * looks up 15 child views by ID, delegates the included layout to LayoutAnalysisAddBinding.bind,
 * and either builds the binding or throws a NullPointerException naming the first missing ID. The
 * root must be a ConstraintLayout and is stored as both rootView and clAdditive.
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class LayoutScanResultAdditiveBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the cast root, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clAdditive;

  @NonNull
  public final ConstraintLayout clAdditiveNone;

  @NonNull
  public final ConstraintLayout clAdditiveTitle;

  @NonNull
  public final ImageView ivAdditiveTitleBottle;

  @NonNull
  public final ImageView ivAdditiveTitleLine;

  @NonNull
  public final ImageView ivFoodAdditiveTipImg;

  /**
   * A binding object rather than a view, built from the included layout's root; its own children
   * are reached through its fields.
   */
  @NonNull
  public final LayoutAnalysisAddBinding layoutAdditiveAdd;

  @NonNull
  public final LinearLayout llAdditive;

  @NonNull
  public final RecyclerView rvAdditive;

  @NonNull
  public final TextView tvAdditiveNone;

  @NonNull
  public final TextView tvAdditiveRvTip;

  @NonNull
  public final TextView tvAdditiveScan;

  @NonNull
  public final TextView tvAdditiveScan2;

  @NonNull
  public final TextView tvAdditiveTitleName;

  @NonNull
  public final TextView tvAdditiveTitleTip;

  @NonNull
  public final TextView tvFoodAdditiveTitleTxt;

  /**
   * Private so instances come only from bind, after every lookup has succeeded and no argument can
   * be null.
   */
  private LayoutScanResultAdditiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdditive, @NonNull ConstraintLayout clAdditiveNone,
      @NonNull ConstraintLayout clAdditiveTitle, @NonNull ImageView ivAdditiveTitleBottle,
      @NonNull ImageView ivAdditiveTitleLine, @NonNull ImageView ivFoodAdditiveTipImg,
      @NonNull LayoutAnalysisAddBinding layoutAdditiveAdd, @NonNull LinearLayout llAdditive,
      @NonNull RecyclerView rvAdditive, @NonNull TextView tvAdditiveNone,
      @NonNull TextView tvAdditiveRvTip, @NonNull TextView tvAdditiveScan,
      @NonNull TextView tvAdditiveScan2, @NonNull TextView tvAdditiveTitleName,
      @NonNull TextView tvAdditiveTitleTip, @NonNull TextView tvFoodAdditiveTitleTxt) {
    this.rootView = rootView;
    this.clAdditive = clAdditive;
    this.clAdditiveNone = clAdditiveNone;
    this.clAdditiveTitle = clAdditiveTitle;
    this.ivAdditiveTitleBottle = ivAdditiveTitleBottle;
    this.ivAdditiveTitleLine = ivAdditiveTitleLine;
    this.ivFoodAdditiveTipImg = ivFoodAdditiveTipImg;
    this.layoutAdditiveAdd = layoutAdditiveAdd;
    this.llAdditive = llAdditive;
    this.rvAdditive = rvAdditive;
    this.tvAdditiveNone = tvAdditiveNone;
    this.tvAdditiveRvTip = tvAdditiveRvTip;
    this.tvAdditiveScan = tvAdditiveScan;
    this.tvAdditiveScan2 = tvAdditiveScan2;
    this.tvAdditiveTitleName = tvAdditiveTitleName;
    this.tvAdditiveTitleTip = tvAdditiveTitleTip;
    this.tvFoodAdditiveTitleTxt = tvFoodAdditiveTitleTxt;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root receives no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static LayoutScanResultAdditiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanResultAdditiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is passed, so the returned view is the layout's root
    // and not the parent; attachment, if requested, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_scan_result_additive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order; the first one missing in that order is the
   * one named in the exception.
   */
  @NonNull
  public static LayoutScanResultAdditiveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Every lookup sets id first, so a break leaves the failing ID in id for the message built
    // after the block.
    missingId: {
      // Cast happens before any id is set, so a wrong root type surfaces as ClassCastException,
      // not as a missing-view error.
      ConstraintLayout clAdditive = (ConstraintLayout) rootView;

      id = R.AppNavIds.cl_additive_none;
      ConstraintLayout clAdditiveNone = ViewBindings.findChildViewById(rootView, id);
      if (clAdditiveNone == null) {
        break missingId;
      }

      id = R.AppNavIds.cl_additive_title;
      ConstraintLayout clAdditiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (clAdditiveTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_additive_title_bottle;
      ImageView ivAdditiveTitleBottle = ViewBindings.findChildViewById(rootView, id);
      if (ivAdditiveTitleBottle == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_additive_title_line;
      ImageView ivAdditiveTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAdditiveTitleLine == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_food_additive_tip_img;
      ImageView ivFoodAdditiveTipImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodAdditiveTipImg == null) {
        break missingId;
      }

      // Kept as a plain View because only its root is needed here; it is turned into a binding on
      // the next step.
      id = R.AppNavIds.layout_additive_add;
      View layoutAdditiveAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditiveAdd == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so the included layout is bound even if
      // a later ID such as ll_additive then turns out to be missing.
      LayoutAnalysisAddBinding binding_layoutAdditiveAdd = LayoutAnalysisAddBinding.bind(layoutAdditiveAdd);

      id = R.AppNavIds.ll_additive;
      LinearLayout llAdditive = ViewBindings.findChildViewById(rootView, id);
      if (llAdditive == null) {
        break missingId;
      }

      id = R.AppNavIds.rv_additive;
      RecyclerView rvAdditive = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditive == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_additive_none;
      TextView tvAdditiveNone = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditiveNone == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_additive_rv_tip;
      TextView tvAdditiveRvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditiveRvTip == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_additive_scan;
      TextView tvAdditiveScan = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditiveScan == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_additive_scan2;
      TextView tvAdditiveScan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditiveScan2 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_additive_title_name;
      TextView tvAdditiveTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditiveTitleName == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_additive_title_tip;
      TextView tvAdditiveTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditiveTitleTip == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_additive_title_txt;
      TextView tvFoodAdditiveTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodAdditiveTitleTxt == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is what the constructor stores in
      // layoutAdditiveAdd.
      return new LayoutScanResultAdditiveBinding((ConstraintLayout) rootView, clAdditive,
          clAdditiveNone, clAdditiveTitle, ivAdditiveTitleBottle, ivAdditiveTitleLine,
          ivFoodAdditiveTipImg, binding_layoutAdditiveAdd, llAdditive, rvAdditive,
          tvAdditiveNone, tvAdditiveRvTip, tvAdditiveScan, tvAdditiveScan2, tvAdditiveTitleName,
          tvAdditiveTitleTip, tvFoodAdditiveTitleTxt);
    }
    // Reached only through a break; converts the numeric id into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
