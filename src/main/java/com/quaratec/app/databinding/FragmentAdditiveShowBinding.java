/*
 * Binds the fragment_additive_show layout, which holds two included layouts and two direct
 * children, to typed fields. The inflate methods funnel into bind, which finds the children in
 * order and turns both includes into their own binding objects. On the first ID it cannot find,
 * bind throws with that ID's name.
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class FragmentAdditiveShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutScanResultAdditiveBinding layoutAdditive;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView nv;

  private FragmentAdditiveShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutScanResultAdditiveBinding layoutAdditive, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout ll, @NonNull NestedScrollView nv) {
    this.rootView = rootView;
    this.layoutAdditive = layoutAdditive;
    this.layoutTitle = layoutTitle;
    this.ll = ll;
    this.nv = nv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by addView below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_additive_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditiveShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.AppNavIds.layout_additive;
      View layoutAdditive = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditive == null) {
        break missingId;
      }
      // Only the include itself is null-checked here; its inner views are resolved by
      // LayoutScanResultAdditiveBinding.bind on the found view.
      LayoutScanResultAdditiveBinding binding_layoutAdditive = LayoutScanResultAdditiveBinding.bind(layoutAdditive);

      id = R.AppNavIds.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.AppNavIds.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.AppNavIds.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups, so a root of
      // another type throws ClassCastException once every child was found.
      return new FragmentAdditiveShowBinding((ConstraintLayout) rootView, binding_layoutAdditive,
          binding_layoutTitle, ll, nv);
    }
    // id still holds the ID of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
