/*
 * Wraps the inflated camera layout so callers reach its capture image, nested search-scan layout,
 * texture view and tip text through typed fields instead of repeated id lookups. Both inflate
 * overloads build the tree from R.layout.fragment_camera and pass it to bind. bind resolves each
 * child by id in a fixed order and fails on the first one that is absent. getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTake;

  /**
   * Holds a binding object made by LayoutSearchScanBinding.bind over the found child view, not the
   * view itself.
   */
  @NonNull
  public final LayoutSearchScanBinding layoutSearch;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvTip;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTake,
      @NonNull LayoutSearchScanBinding layoutSearch, @NonNull TextureView textureView,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivTake = ivTake;
    this.layoutSearch = layoutSearch;
    this.textureView = textureView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the parent supply layout params without
    // attaching the root, so attaching happens at most once below; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.AppNavIds.iv_take;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.AppNavIds.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      LayoutSearchScanBinding binding_layoutSearch = LayoutSearchScanBinding.bind(layoutSearch);

      id = R.AppNavIds.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new FragmentCameraBinding((ConstraintLayout) rootView, ivTake, binding_layoutSearch,
          textureView, tvTip);
    }
    // id still holds the lookup that failed. For example, if iv_take is found but layout_search is
    // not, the message ends with the layout_search resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
