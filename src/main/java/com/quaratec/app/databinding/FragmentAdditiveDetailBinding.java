/*
 * Binds the views of the fragment_additive_detail layout to typed final fields so callers reach
 * them without their own ID lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up the required children in a fixed order and wraps the included title layout in its own
 * binding. It builds the instance only when no lookup returned null; otherwise it throws, naming
 * the first ID not found. All fields are set once in the private constructor, so an instance never
 * holds a partial set of views.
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
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class FragmentAdditiveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clIntroduce;

  @NonNull
  public final ConstraintLayout clReference;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvNameAliasAll;

  @NonNull
  public final RecyclerView rvReference;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvIntroduceContent;

  @NonNull
  public final TextView tvIntroduceName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameAlias;

  @NonNull
  public final TextView tvReferenceName;

  @NonNull
  public final TextView tvReferenceTip;

  /**
   * Private, so instances come only from bind, which has null-checked each looked-up argument
   * before this call.
   */
  private FragmentAdditiveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clIntroduce,
      @NonNull ConstraintLayout clReference, @NonNull ConstraintLayout container,
      @NonNull ImageView iv01, @NonNull ImageView iv02, @NonNull ImageView ivEnd,
      @NonNull ImageView ivImg, @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout ll,
      @NonNull NestedScrollView nv, @NonNull PlayerView playerView, @NonNull RecyclerView rvLabel,
      @NonNull RecyclerView rvNameAliasAll, @NonNull RecyclerView rvReference,
      @NonNull TextView tvCodeValue, @NonNull TextView tvEffect, @NonNull TextView tvGrade,
      @NonNull TextView tvIntroduceContent, @NonNull TextView tvIntroduceName,
      @NonNull TextView tvName, @NonNull TextView tvNameAlias, @NonNull TextView tvReferenceName,
      @NonNull TextView tvReferenceTip) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clIntroduce = clIntroduce;
    this.clReference = clReference;
    this.container = container;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.ivEnd = ivEnd;
    this.ivImg = ivImg;
    this.layoutTitle = layoutTitle;
    this.ll = ll;
    this.nv = nv;
    this.playerView = playerView;
    this.rvLabel = rvLabel;
    this.rvNameAliasAll = rvNameAliasAll;
    this.rvReference = rvReference;
    this.tvCodeValue = tvCodeValue;
    this.tvEffect = tvEffect;
    this.tvGrade = tvGrade;
    this.tvIntroduceContent = tvIntroduceContent;
    this.tvIntroduceName = tvIntroduceName;
    this.tvName = tvName;
    this.tvNameAlias = tvNameAlias;
    this.tvReferenceName = tvReferenceName;
    this.tvReferenceTip = tvReferenceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrowing the View return type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static FragmentAdditiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving it detached; it is added below only on request. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_additive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditiveDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is assigned before each lookup, so after a break
    // it names the view that was missing.
    int id;
    // The labeled block is a single failure exit: any break skips the constructor call and falls
    // to the throw below. The first missing view in this order is reported, and later ones are not
    // checked.
    missingId: {
      id = R.AppNavIds.cl_about;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID. A view of another class under that ID fails the implicit cast to the declared type
      // with a ClassCastException, not the missing-view error.
      ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.AppNavIds.cl_introduce;
      ConstraintLayout clIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (clIntroduce == null) {
        break missingId;
      }

      id = R.AppNavIds.cl_reference;
      ConstraintLayout clReference = ViewBindings.findChildViewById(rootView, id);
      if (clReference == null) {
        break missingId;
      }

      // Needs no lookup: the root itself is cast to ConstraintLayout, so a root of another type
      // throws ClassCastException here before any later lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.AppNavIds.iv_01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_02;
      ImageView iv02 = ViewBindings.findChildViewById(rootView, id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.AppNavIds.layout_title;
      // The include is fetched as a plain View, and only its presence is checked here.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The found view goes to LayoutTitleBinding.bind, and the resulting binding, not the View,
      // is what the constructor receives.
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

      id = R.AppNavIds.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.AppNavIds.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.AppNavIds.rv_name_alias_all;
      RecyclerView rvNameAliasAll = ViewBindings.findChildViewById(rootView, id);
      if (rvNameAliasAll == null) {
        break missingId;
      }

      id = R.AppNavIds.rv_reference;
      RecyclerView rvReference = ViewBindings.findChildViewById(rootView, id);
      if (rvReference == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_code_value;
      TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_effect;
      TextView tvEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_introduce_content;
      TextView tvIntroduceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceContent == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_introduce_name;
      TextView tvIntroduceName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceName == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_name_alias;
      TextView tvNameAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAlias == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_reference_name;
      TextView tvReferenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceName == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_reference_tip;
      TextView tvReferenceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceTip == null) {
        break missingId;
      }

      // Reached only when none of the lookups above returned null; the root is cast again for
      // rootView, giving the same object as container.
      return new FragmentAdditiveDetailBinding((ConstraintLayout) rootView, clAbout, clIntroduce,
          clReference, container, iv01, iv02, ivEnd, ivImg, binding_layoutTitle, ll, nv, playerView,
          rvLabel, rvNameAliasAll, rvReference, tvCodeValue, tvEffect, tvGrade, tvIntroduceContent,
          tvIntroduceName, tvName, tvNameAlias, tvReferenceName, tvReferenceTip);
    }
    // getResourceName returns "package:type/entry". For example, a failed tv_grade lookup reports
    // "com.quaratec.app:id/tv_grade".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only on the break path; the message ends with the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
