package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaratec.app.R;
import com.quaratec.app.view.ScanLoadingView;

/**
 * Handles to the views of fragment_scan.
 */
public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivScanCodeGif;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LayoutSearchScanBinding layoutSearch;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ScanLoadingView slv;

  @NonNull
  public final TextView tvScanAdditive;

  @NonNull
  public final TextView tvScanCode;

  @NonNull
  public final TextView tvScanCodeTip;

  private FragmentScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGallery, @NonNull ImageView ivHistory, @NonNull ImageView ivScanCode, @NonNull ImageView ivScanCodeGif, @NonNull ImageView ivSettings, @NonNull LayoutSearchScanBinding layoutSearch, @NonNull PreviewView previewView, @NonNull ScanLoadingView slv, @NonNull TextView tvScanAdditive, @NonNull TextView tvScanCode, @NonNull TextView tvScanCodeTip) {
    this.rootView = rootView;
    this.ivGallery = ivGallery;
    this.ivHistory = ivHistory;
    this.ivScanCode = ivScanCode;
    this.ivScanCodeGif = ivScanCodeGif;
    this.ivSettings = ivSettings;
    this.layoutSearch = layoutSearch;
    this.previewView = previewView;
    this.slv = slv;
    this.tvScanAdditive = tvScanAdditive;
    this.tvScanCode = tvScanCode;
    this.tvScanCodeTip = tvScanCodeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; addView is called on it directly.
   */
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params only; the view is attached, if at all, just
    // below.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error names the first missing view.
    int id = 0;
    missingId: {
      id = R.AppNavIds.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }
      id = R.AppNavIds.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }
      id = R.AppNavIds.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }
      id = R.AppNavIds.iv_scan_code_gif;
      ImageView ivScanCodeGif = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCodeGif == null) {
        break missingId;
      }
      id = R.AppNavIds.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }
      // The include's root is found by the include tag's id, not by an id inside the included
      // layout.
      id = R.AppNavIds.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, ahead of the remaining lookups.
      LayoutSearchScanBinding binding_layoutSearch = LayoutSearchScanBinding.bind(layoutSearch);
      id = R.AppNavIds.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }
      id = R.AppNavIds.slv;
      ScanLoadingView slv = ViewBindings.findChildViewById(rootView, id);
      if (slv == null) {
        break missingId;
      }
      id = R.AppNavIds.tv_scan_additive;
      TextView tvScanAdditive = ViewBindings.findChildViewById(rootView, id);
      if (tvScanAdditive == null) {
        break missingId;
      }
      id = R.AppNavIds.tv_scan_code;
      TextView tvScanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCode == null) {
        break missingId;
      }
      id = R.AppNavIds.tv_scan_code_tip;
      TextView tvScanCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCodeTip == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentScanBinding((ConstraintLayout) rootView, ivGallery, ivHistory, ivScanCode, ivScanCodeGif, ivSettings, binding_layoutSearch, previewView, slv, tvScanAdditive, tvScanCode, tvScanCodeTip);
    }
    // Reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
