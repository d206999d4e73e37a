/*
 * Wraps one inflated view tree, whose root is a ConstraintLayout, and exposes its views as typed
 * fields that are never null. Callers get an instance only through the two inflate overloads or
 * through bind, because the constructor is private; both inflate overloads end in bind. bind looks
 * up each required child by id in a fixed order and throws on the first one it cannot find, so an
 * instance exists only when every view is present. The root ConstraintLayout is exposed twice,
 * through getRoot and as clCate.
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

public final class LayoutScanResultCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCate;

  @NonNull
  public final ConstraintLayout clNutritionTitle;

  @NonNull
  public final ImageView ivCateNone;

  @NonNull
  public final ImageView ivNutritionTitleBottle;

  @NonNull
  public final ImageView ivNutritionTitleLine;

  @NonNull
  public final LinearLayout llCateNone;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final TextView tvCateNone;

  @NonNull
  public final TextView tvNutritionTitleName;

  private LayoutScanResultCateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCate, @NonNull ConstraintLayout clNutritionTitle,
      @NonNull ImageView ivCateNone, @NonNull ImageView ivNutritionTitleBottle,
      @NonNull ImageView ivNutritionTitleLine, @NonNull LinearLayout llCateNone,
      @NonNull RecyclerView rvCate, @NonNull TextView tvCateNone,
      @NonNull TextView tvNutritionTitleName) {
    this.rootView = rootView;
    this.clCate = clCate;
    this.clNutritionTitle = clNutritionTitle;
    this.ivCateNone = ivCateNone;
    this.ivNutritionTitleBottle = ivNutritionTitleBottle;
    this.ivNutritionTitleLine = ivNutritionTitleLine;
    this.llCateNone = llCateNone;
    this.rvCate = rvCate;
    this.tvCateNone = tvCateNone;
    this.tvNutritionTitleName = tvNutritionTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanResultCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanResultCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching here is always false so that the returned view is the layout's own root, not the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_scan_result_cate, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanResultCateBinding bind(@NonNull View rootView) {
    // Leaving the labeled block keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The root itself serves as clCate. This cast throws ClassCastException before any lookup if
      // the inflated root is not a ConstraintLayout.
      ConstraintLayout cl_cate = (ConstraintLayout) rootView;

      id = R.AppNavIds.cl_nutrition_title;
      // findChildViewById searches only beneath the root, which is why the root was taken by a
      // cast rather than found by id.
      ConstraintLayout clNutritionTitle = ViewBindings.findChildViewById(rootView, id);
      if (clNutritionTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_cate_none;
      ImageView ivCateNone = ViewBindings.findChildViewById(rootView, id);
      if (ivCateNone == null) {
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

      id = R.AppNavIds.ll_cate_none;
      LinearLayout llCateNone = ViewBindings.findChildViewById(rootView, id);
      if (llCateNone == null) {
        break missingId;
      }

      id = R.AppNavIds.rv_cate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_cate_none;
      TextView tvCateNone = ViewBindings.findChildViewById(rootView, id);
      if (tvCateNone == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_nutrition_title_name;
      TextView tvNutritionTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionTitleName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every field of the new instance refers to
      // a real view.
      return new LayoutScanResultCateBinding((ConstraintLayout) rootView, cl_cate,
          clNutritionTitle, ivCateNone, ivNutritionTitleBottle, ivNutritionTitleLine, llCateNone,
          rvCate, tvCateNone, tvNutritionTitleName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
