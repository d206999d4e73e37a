/*
 * Holds typed references to the views of the dialog_custom_scan layout: inflate builds the view
 * tree and passes its root to bind, which looks up the four text views by id and wraps them
 * together with the root. The root also serves as container. The first lookup that returns null
 * ends construction with a NullPointerException.
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class DialogCustomScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  private DialogCustomScanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.container = container;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomScanBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets parent supply layout parameters. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_custom_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomScanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // container is the root cast rather than a child lookup, so a root that is not a
      // LinearLayout throws ClassCastException before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.AppNavIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      // If tv_cancel exists but tv_ok does not, id still holds tv_ok when the block is left, and
      // that resource name ends up in the exception.
      if (tvOk == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      return new DialogCustomScanBinding((LinearLayout) rootView, container, tvCancel, tvOk,
          tvTitle, tvTitleTip);
    }
    // This line is reached only through a break, so id is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
