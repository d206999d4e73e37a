/*
 * Binds the views of the layout_analysis_add layout to typed fields without data binding. Inflate
 * produces the view tree and hands it to bind, which checks that each required child exists before
 * building an immutable holder. The root ConstraintLayout doubles as clAdd, so getRoot and clAdd
 * return the same view. Callers either inflate a fresh tree or bind one already inflated; either
 * way, a missing child aborts with a NullPointerException naming that child's ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class LayoutAnalysisAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ImageView ivResultTip;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddResult;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvResultTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that instances come only from bind, which has confirmed every argument is non-null
   * before calling it.
   */
  private LayoutAnalysisAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull ImageView ivResultTip, @NonNull ImageView ivTip,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddResult, @NonNull TextView tvAdd,
      @NonNull TextView tvClick, @NonNull TextView tvHint, @NonNull TextView tvResultTip,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.ivResultTip = ivResultTip;
    this.ivTip = ivTip;
    this.llAdd = llAdd;
    this.llAddResult = llAddResult;
    this.tvAdd = tvAdd;
    this.tvClick = tvClick;
    this.tvHint = tvHint;
    this.tvResultTip = tvResultTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnalysisAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalysisAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and attaching is done by hand below, so the parent only supplies layout
    // params and the layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.layout_analysis_add, parent, false);
    // With attachToParent true the parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalysisAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is itself clAdd; this cast throws ClassCastException if the bound view is not a
      // ConstraintLayout.
      ConstraintLayout clAdd = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the ID of the child
      // that was not found.
      id = R.AppNavIds.iv_result_tip;
      ImageView ivResultTip = ViewBindings.findChildViewById(rootView, id);
      if (ivResultTip == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_add_result;
      LinearLayout llAddResult = ViewBindings.findChildViewById(rootView, id);
      if (llAddResult == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_result_tip;
      TextView tvResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTip == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all nine children were found.
      return new LayoutAnalysisAddBinding((ConstraintLayout) rootView, clAdd, ivResultTip, ivTip,
          llAdd, llAddResult, tvAdd, tvClick, tvHint, tvResultTip, tvTip);
    }
    // For example, if iv_tip is absent the block exits with id equal to R.AppNavIds.iv_tip, and
    // getResourceName turns that into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
