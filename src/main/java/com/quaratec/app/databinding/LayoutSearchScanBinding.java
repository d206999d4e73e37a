/*
 * Holds typed references to the views of one inflated tree whose root is a LinearLayout: an
 * EditText, two ImageViews, a nested LinearLayout and a TextView. Either inflate overload creates
 * the tree and forwards it to bind, and bind alone creates instances because the constructor is
 * private. Five children are looked up by id in a fixed order; the first one missing ends the
 * lookup with an exception, so instances are always fully populated. getRoot and llSearch return
 * the same root view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class LayoutSearchScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final TextView tvSearch;

  private LayoutSearchScanBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivFlash, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchContent, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivFlash = ivFlash;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llSearchContent = llSearchContent;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false here so the returned view is the layout's own root, which bind
    // needs. The parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_search_scan, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchScanBinding bind(@NonNull View rootView) {
    // Leaving the labeled block keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.AppNavIds.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root becomes llSearch. This cast follows the first three lookups, so a root that is
      // not a ViewGroup fails with the missing et_search message instead, while another ViewGroup
      // type throws ClassCastException here.
      LinearLayout ll_search = (LinearLayout) rootView;

      id = R.AppNavIds.ll_search_content;
      LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Only reached once all five lookups have returned non-null views.
      return new LayoutSearchScanBinding((LinearLayout) rootView, etSearch, ivFlash, ivSearch,
          ll_search, llSearchContent, tvSearch);
    }
    // Maps the id of the first missing view to its package:type/entry name; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
