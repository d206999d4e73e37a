/*
 * Binds one inflated view tree, whose root is a ConstraintLayout, to typed fields, including a
 * nested binding for an included sub-layout. inflate builds the tree without attaching it through
 * the inflater, optionally adds it to the parent, then hands it to bind. bind is also the entry
 * point for a tree that already exists. It resolves ten children by id in a fixed order, wraps one
 * of them in a LayoutAnalysisAddBinding, and fails on the first id it cannot find, so a
 * constructed instance is always complete. The root is exposed both by getRoot and as clCate.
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

public final class LayoutScanResultNutritionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCate;

  @NonNull
  public final ConstraintLayout clNutritionTitle;

  @NonNull
  public final ImageView ivNutritionTitleBottle;

  @NonNull
  public final ImageView ivNutritionTitleLine;

  @NonNull
  public final LayoutAnalysisAddBinding layoutNutritionAdd;

  @NonNull
  public final LinearLayout llNutritionTitle;

  @NonNull
  public final RecyclerView rvNutrition;

  @NonNull
  public final TextView tvNutritionEndTip;

  @NonNull
  public final TextView tvNutritionTitleName;

  @NonNull
  public final TextView tvNutritionTitleTip;

  @NonNull
  public final TextView tvNutritionTitleTip2;

  private LayoutScanResultNutritionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCate, @NonNull ConstraintLayout clNutritionTitle,
      @NonNull ImageView ivNutritionTitleBottle, @NonNull ImageView ivNutritionTitleLine,
      @NonNull LayoutAnalysisAddBinding layoutNutritionAdd, @NonNull LinearLayout llNutritionTitle,
      @NonNull RecyclerView rvNutrition, @NonNull TextView tvNutritionEndTip,
      @NonNull TextView tvNutritionTitleName, @NonNull TextView tvNutritionTitleTip,
      @NonNull TextView tvNutritionTitleTip2) {
    this.rootView = rootView;
    this.clCate = clCate;
    this.clNutritionTitle = clNutritionTitle;
    this.ivNutritionTitleBottle = ivNutritionTitleBottle;
    this.ivNutritionTitleLine = ivNutritionTitleLine;
    this.layoutNutritionAdd = layoutNutritionAdd;
    this.llNutritionTitle = llNutritionTitle;
    this.rvNutrition = rvNutrition;
    this.tvNutritionEndTip = tvNutritionEndTip;
    this.tvNutritionTitleName = tvNutritionTitleName;
    this.tvNutritionTitleTip = tvNutritionTitleTip;
    this.tvNutritionTitleTip2 = tvNutritionTitleTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanResultNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout are not applied and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanResultNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment false gives the root proper layout parameters
    // and still returns the root itself. Returning the parent would make bind cast and search the
    // wrong view.
    View root = inflater.inflate(R.layout.layout_scan_result_nutrition, parent, false);
    // Needs a non-null parent whenever attachToParent is true; a null parent here throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanResultNutritionBinding bind(@NonNull View rootView) {
    // Leaving the labeled block keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The root doubles as clCate. A root of any other type fails this cast with
      // ClassCastException before any id is checked.
      ConstraintLayout cl_cate = (ConstraintLayout) rootView;

      id = R.AppNavIds.cl_nutrition_title;
      // The search covers the root's descendants, not the root itself.
      ConstraintLayout clNutritionTitle = ViewBindings.findChildViewById(rootView, id);
      if (clNutritionTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_nutrition_title_bottle;
      ImageView ivNutritionTitleBottle = ViewBindings.findChildViewById(rootView, id);
      if (ivNutritionTitleBottle == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_nutrition_title_line;
      ImageView ivNutritionTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivNutritionTitleLine == null) {
        break missingId;
      }

      id = R.AppNavIds.layout_nutrition_add;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind below.
      View layoutNutritionAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNutritionAdd == null) {
        break missingId;
      }
      // Runs before the remaining five lookups, so any exception thrown by the nested bind
      // propagates out of this method first, and the later ids are not reported.
      LayoutAnalysisAddBinding binding_layoutNutritionAdd = LayoutAnalysisAddBinding.bind(layoutNutritionAdd);

      id = R.AppNavIds.ll_nutrition_title;
      LinearLayout llNutritionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llNutritionTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.rv_nutrition;
      RecyclerView rvNutrition = ViewBindings.findChildViewById(rootView, id);
      if (rvNutrition == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_nutrition_end_tip;
      TextView tvNutritionEndTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionEndTip == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_nutrition_title_name;
      TextView tvNutritionTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionTitleName == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_nutrition_title_tip;
      TextView tvNutritionTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionTitleTip == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_nutrition_title_tip2;
      TextView tvNutritionTitleTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionTitleTip2 == null) {
        break missingId;
      }

      // Only reachable when every lookup above returned non-null and the nested bind returned.
      return new LayoutScanResultNutritionBinding((ConstraintLayout) rootView, cl_cate,
          clNutritionTitle, ivNutritionTitleBottle, ivNutritionTitleLine,
          binding_layoutNutritionAdd, llNutritionTitle, rvNutrition, tvNutritionEndTip,
          tvNutritionTitleName, tvNutritionTitleTip, tvNutritionTitleTip2);
    }
    // Converts the id left in id into its package:type/entry resource name. An id these resources
    // cannot resolve makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
