/*
 * Binds the fragment_avatar layout to final fields: three EditText inputs, an ImageView, a
 * transparent-title include, six LinearLayout containers and two TextViews. Both inflate methods
 * end in bind, which looks the views up in a fixed order and replaces the include with its
 * LayoutTitleTransparentBinding. The binding is constructed only after all lookups succeed. A
 * missing view ends the lookups at once and throws with that view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class FragmentAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LayoutTitleTransparentBinding layoutTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; bind is its only caller and passes the views only after their null checks.
   */
  private FragmentAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAge,
      @NonNull EditText etName, @NonNull EditText etSignature, @NonNull ImageView ivAvatar,
      @NonNull LayoutTitleTransparentBinding layoutTitle, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llGender, @NonNull LinearLayout llImg,
      @NonNull LinearLayout llName, @NonNull LinearLayout llSignature, @NonNull TextView tvGender,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.etName = etName;
    this.etSignature = etSignature;
    this.ivAvatar = ivAvatar;
    this.layoutTitle = layoutTitle;
    this.ll = ll;
    this.llAge = llAge;
    this.llGender = llGender;
    this.llImg = llImg;
    this.llName = llName;
    this.llSignature = llSignature;
    this.tvGender = tvGender;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, layout params are not derived from a
    // container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps the value passed to
    // bind the layout's own root; inflating attached would make the inflater return parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, getResourceName below resolves the
    // failed ID; for example, if et_age and et_name exist but et_signature does not, id holds
    // et_signature.
    int id;
    missingId: {
      id = R.AppNavIds.et_age;
      // A null result triggers the break; a view of a different class under this ID fails the
      // implicit cast instead of reaching the break.
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.AppNavIds.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.AppNavIds.et_signature;
      EditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.AppNavIds.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind on the include is never handed a missing
      // view.
      LayoutTitleTransparentBinding binding_layoutTitle = LayoutTitleTransparentBinding.bind(layoutTitle);

      id = R.AppNavIds.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_signature;
      LinearLayout llSignature = ViewBindings.findChildViewById(rootView, id);
      if (llSignature == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups passed; the root is cast to ConstraintLayout here,
      // so a root of another type fails only at this point.
      return new FragmentAvatarBinding((ConstraintLayout) rootView, etAge, etName, etSignature,
          ivAvatar, binding_layoutTitle, ll, llAge, llGender, llImg, llName, llSignature, tvGender,
          tvSave);
    }
    // The name has the form package:type/entry. For example, "com.quaratec.app:id/et_age" is
    // reported when etAge was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Sits outside the labeled block, so only a break can reach it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
