/*
 * Wraps one inflated tree with a ConstraintLayout root, giving typed fields for two ImageViews and
 * a TextView and exposing the root as llTitle and through getRoot. Both inflate overloads end in
 * bind, and bind is the only way to create an instance. It checks three ids in order and throws on
 * the first one missing, so every field of an instance refers to a real view.
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class LayoutTitleDotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleDotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDot, @NonNull ConstraintLayout llTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDot = ivDot;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleDotBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching happens separately so bind
    // always receives the root itself.
    View root = inflater.inflate(R.layout.layout_title_dot, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleDotBinding bind(@NonNull View rootView) {
    // Leaving the labeled block keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.AppNavIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      // The root cast happens after two lookups; a root that is a ViewGroup but not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout ll_title = (ConstraintLayout) rootView;

      id = R.AppNavIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleDotBinding((ConstraintLayout) rootView, ivBack, ivDot, ll_title,
          tvTitle);
    }
    // Looks up the package:type/entry name of the missing id; an id these resources do not know
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
