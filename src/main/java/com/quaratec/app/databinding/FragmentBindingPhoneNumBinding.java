/*
 * Binds the fragment_binding_phone_num layout, whose root is exposed both by getRoot and as
 * container, along with one ImageView and one TextView child. bind checks the two child IDs in
 * order and throws with the resource name of the first one missing.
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

public final class FragmentBindingPhoneNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private FragmentBindingPhoneNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.container = container;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindingPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindingPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_binding_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindingPhoneNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no lookup: the root is cast to ConstraintLayout, so any other root type throws
      // ClassCastException before the child lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each lookup so the message below names iv_ or tv_, whichever was not
      // found first.
      id = R.AppNavIds.iv_;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as container.
      return new FragmentBindingPhoneNumBinding((ConstraintLayout) rootView, container, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
