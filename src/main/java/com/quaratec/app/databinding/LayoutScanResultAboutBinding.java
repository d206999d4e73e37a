/*
 * Binds the views of the layout_scan_result_about layout to typed final fields, so callers reach
 * each child without looking it up themselves. Instances come only from the static methods.
 * Inflate turns the layout resource into a view tree and passes it to bind. Bind looks up 28 child
 * views by ID, throws a NullPointerException naming the first one missing, and otherwise hands
 * them all to the private constructor. The root must be a LinearLayout, and it is stored both as
 * rootView and as llAbout.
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

public final class LayoutScanResultAboutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given, so only a
   * LinearLayout root is accepted.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null once built, because bind returns an instance
   * only after each lookup has succeeded; nothing is reassigned, so a binding stays tied to the
   * one tree it was made from.
   */
  @NonNull
  public final ConstraintLayout clFoodGrade;

  @NonNull
  public final ConstraintLayout clFoodGradeNotCheck;

  @NonNull
  public final ConstraintLayout clFoodGradeTip;

  @NonNull
  public final ImageView ivFoodGradeNotCheck;

  @NonNull
  public final ImageView ivFoodImg;

  /**
   * Same object as rootView rather than a child: bind assigns the cast root here instead of
   * searching by ID.
   */
  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llFoodGrade;

  /**
   * The A, B, BN, C and D rows each have a container here plus a pair of text views below, for
   * example tvFoodGradeTxtA and tvFoodGradeTxtATxt; adding a row needs a field, a constructor
   * parameter and a lookup in bind.
   */
  @NonNull
  public final LinearLayout llFoodGradeTxtA;

  @NonNull
  public final LinearLayout llFoodGradeTxtB;

  @NonNull
  public final LinearLayout llFoodGradeTxtBN;

  @NonNull
  public final LinearLayout llFoodGradeTxtC;

  @NonNull
  public final LinearLayout llFoodGradeTxtD;

  @NonNull
  public final LinearLayout llFoodName;

  @NonNull
  public final TextView tvFoodCorporate;

  @NonNull
  public final TextView tvFoodDataSpecs;

  @NonNull
  public final TextView tvFoodGradeHan;

  @NonNull
  public final TextView tvFoodGradeTxt;

  @NonNull
  public final TextView tvFoodGradeTxtA;

  @NonNull
  public final TextView tvFoodGradeTxtATxt;

  @NonNull
  public final TextView tvFoodGradeTxtB;

  @NonNull
  public final TextView tvFoodGradeTxtBN;

  @NonNull
  public final TextView tvFoodGradeTxtBNTxt;

  @NonNull
  public final TextView tvFoodGradeTxtBTxt;

  @NonNull
  public final TextView tvFoodGradeTxtC;

  @NonNull
  public final TextView tvFoodGradeTxtCTxt;

  @NonNull
  public final TextView tvFoodGradeTxtD;

  @NonNull
  public final TextView tvFoodGradeTxtDTxt;

  @NonNull
  public final TextView tvFoodGradeTxtTip;

  @NonNull
  public final TextView tvFoodName;

  /**
   * Private so that an instance only comes from bind, which guarantees no argument is null; it
   * only stores references and does no lookup.
   */
  private LayoutScanResultAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFoodGrade, @NonNull ConstraintLayout clFoodGradeNotCheck,
      @NonNull ConstraintLayout clFoodGradeTip, @NonNull ImageView ivFoodGradeNotCheck,
      @NonNull ImageView ivFoodImg, @NonNull LinearLayout llAbout, @NonNull LinearLayout llFoodGrade,
      @NonNull LinearLayout llFoodGradeTxtA, @NonNull LinearLayout llFoodGradeTxtB,
      @NonNull LinearLayout llFoodGradeTxtBN, @NonNull LinearLayout llFoodGradeTxtC,
      @NonNull LinearLayout llFoodGradeTxtD, @NonNull LinearLayout llFoodName,
      @NonNull TextView tvFoodCorporate, @NonNull TextView tvFoodDataSpecs,
      @NonNull TextView tvFoodGradeHan, @NonNull TextView tvFoodGradeTxt,
      @NonNull TextView tvFoodGradeTxtA, @NonNull TextView tvFoodGradeTxtATxt,
      @NonNull TextView tvFoodGradeTxtB, @NonNull TextView tvFoodGradeTxtBN,
      @NonNull TextView tvFoodGradeTxtBNTxt, @NonNull TextView tvFoodGradeTxtBTxt,
      @NonNull TextView tvFoodGradeTxtC, @NonNull TextView tvFoodGradeTxtCTxt,
      @NonNull TextView tvFoodGradeTxtD, @NonNull TextView tvFoodGradeTxtDTxt,
      @NonNull TextView tvFoodGradeTxtTip, @NonNull TextView tvFoodName) {
    this.rootView = rootView;
    this.clFoodGrade = clFoodGrade;
    this.clFoodGradeNotCheck = clFoodGradeNotCheck;
    this.clFoodGradeTip = clFoodGradeTip;
    this.ivFoodGradeNotCheck = ivFoodGradeNotCheck;
    this.ivFoodImg = ivFoodImg;
    this.llAbout = llAbout;
    this.llFoodGrade = llFoodGrade;
    this.llFoodGradeTxtA = llFoodGradeTxtA;
    this.llFoodGradeTxtB = llFoodGradeTxtB;
    this.llFoodGradeTxtBN = llFoodGradeTxtBN;
    this.llFoodGradeTxtC = llFoodGradeTxtC;
    this.llFoodGradeTxtD = llFoodGradeTxtD;
    this.llFoodName = llFoodName;
    this.tvFoodCorporate = tvFoodCorporate;
    this.tvFoodDataSpecs = tvFoodDataSpecs;
    this.tvFoodGradeHan = tvFoodGradeHan;
    this.tvFoodGradeTxt = tvFoodGradeTxt;
    this.tvFoodGradeTxtA = tvFoodGradeTxtA;
    this.tvFoodGradeTxtATxt = tvFoodGradeTxtATxt;
    this.tvFoodGradeTxtB = tvFoodGradeTxtB;
    this.tvFoodGradeTxtBN = tvFoodGradeTxtBN;
    this.tvFoodGradeTxtBNTxt = tvFoodGradeTxtBNTxt;
    this.tvFoodGradeTxtBTxt = tvFoodGradeTxtBTxt;
    this.tvFoodGradeTxtC = tvFoodGradeTxtC;
    this.tvFoodGradeTxtCTxt = tvFoodGradeTxtCTxt;
    this.tvFoodGradeTxtD = tvFoodGradeTxtD;
    this.tvFoodGradeTxtDTxt = tvFoodGradeTxtDTxt;
    this.tvFoodGradeTxtTip = tvFoodGradeTxtTip;
    this.tvFoodName = tvFoodName;
  }

  /**
   * Narrows the View type declared by ViewBinding to LinearLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static LayoutScanResultAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is then used
   * to add the view.
   */
  @NonNull
  public static LayoutScanResultAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even with a parent; the parent only supplies layout
    // parameters, so the returned view is the layout's own root and not the parent, which is what
    // bind needs to cast.
    View root = inflater.inflate(R.layout.layout_scan_result_about, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new view while still adding it
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the exception is thrown with
    // the new view already added to parent.
    return bind(root);
  }

  /**
   * Only looks up views and never inflates, so it also works on a tree inflated elsewhere from the
   * same layout.
   */
  @NonNull
  public static LayoutScanResultAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Each step writes the ID into id before its lookup, so a break leaves id holding the one that
    // failed and the code after the block can name it; the block can only be left by a break or by
    // the return at its end.
    missingId: {
      // Lookup order decides which ID is reported: if both cl_food_grade and tv_food_name are
      // missing, the message names cl_food_grade because it is checked first.
      id = R.AppNavIds.cl_food_grade;
      ConstraintLayout clFoodGrade = ViewBindings.findChildViewById(rootView, id);
      if (clFoodGrade == null) {
        break missingId;
      }

      id = R.AppNavIds.cl_food_grade_not_check;
      ConstraintLayout clFoodGradeNotCheck = ViewBindings.findChildViewById(rootView, id);
      if (clFoodGradeNotCheck == null) {
        break missingId;
      }

      id = R.AppNavIds.cl_food_grade_tip;
      ConstraintLayout clFoodGradeTip = ViewBindings.findChildViewById(rootView, id);
      if (clFoodGradeTip == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_food_grade_not_check;
      ImageView ivFoodGradeNotCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodGradeNotCheck == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_food_img;
      ImageView ivFoodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodImg == null) {
        break missingId;
      }

      // No lookup for this one: the root itself is this container, and the cast throws
      // ClassCastException, not the missing-view error, if the root has another type.
      LinearLayout llAbout = (LinearLayout) rootView;

      id = R.AppNavIds.ll_food_grade;
      LinearLayout llFoodGrade = ViewBindings.findChildViewById(rootView, id);
      if (llFoodGrade == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_food_grade_txt_A;
      LinearLayout llFoodGradeTxtA = ViewBindings.findChildViewById(rootView, id);
      if (llFoodGradeTxtA == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_food_grade_txt_B;
      LinearLayout llFoodGradeTxtB = ViewBindings.findChildViewById(rootView, id);
      if (llFoodGradeTxtB == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_food_grade_txt_BN;
      LinearLayout llFoodGradeTxtBN = ViewBindings.findChildViewById(rootView, id);
      if (llFoodGradeTxtBN == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_food_grade_txt_C;
      LinearLayout llFoodGradeTxtC = ViewBindings.findChildViewById(rootView, id);
      if (llFoodGradeTxtC == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_food_grade_txt_D;
      LinearLayout llFoodGradeTxtD = ViewBindings.findChildViewById(rootView, id);
      if (llFoodGradeTxtD == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_food_name;
      LinearLayout llFoodName = ViewBindings.findChildViewById(rootView, id);
      if (llFoodName == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_corporate;
      TextView tvFoodCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodCorporate == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_data_specs;
      TextView tvFoodDataSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodDataSpecs == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_grade_han;
      TextView tvFoodGradeHan = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodGradeHan == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_grade_txt;
      TextView tvFoodGradeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodGradeTxt == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_grade_txt_A;
      TextView tvFoodGradeTxtA = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodGradeTxtA == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_grade_txt_A_txt;
      TextView tvFoodGradeTxtATxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodGradeTxtATxt == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_grade_txt_B;
      TextView tvFoodGradeTxtB = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodGradeTxtB == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_grade_txt_BN;
      TextView tvFoodGradeTxtBN = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodGradeTxtBN == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_grade_txt_BN_txt;
      TextView tvFoodGradeTxtBNTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodGradeTxtBNTxt == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_grade_txt_B_txt;
      TextView tvFoodGradeTxtBTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodGradeTxtBTxt == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_grade_txt_C;
      TextView tvFoodGradeTxtC = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodGradeTxtC == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_grade_txt_C_txt;
      TextView tvFoodGradeTxtCTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodGradeTxtCTxt == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_grade_txt_D;
      TextView tvFoodGradeTxtD = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodGradeTxtD == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_grade_txt_D_txt;
      TextView tvFoodGradeTxtDTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodGradeTxtDTxt == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_food_grade_txt_tip;
      TextView tvFoodGradeTxtTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodGradeTxtTip == null) {
        break missingId;
      }

      // Last lookup; only once it succeeds can the constructor receive all 29 views.
      id = R.AppNavIds.tv_food_name;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and llAbout end up as the same
      // object.
      return new LayoutScanResultAboutBinding((LinearLayout) rootView, clFoodGrade,
          clFoodGradeNotCheck, clFoodGradeTip, ivFoodGradeNotCheck, ivFoodImg, llAbout,
          llFoodGrade, llFoodGradeTxtA, llFoodGradeTxtB, llFoodGradeTxtBN, llFoodGradeTxtC,
          llFoodGradeTxtD, llFoodName, tvFoodCorporate, tvFoodDataSpecs, tvFoodGradeHan,
          tvFoodGradeTxt, tvFoodGradeTxtA, tvFoodGradeTxtATxt, tvFoodGradeTxtB, tvFoodGradeTxtBN,
          tvFoodGradeTxtBNTxt, tvFoodGradeTxtBTxt, tvFoodGradeTxtC, tvFoodGradeTxtCTxt,
          tvFoodGradeTxtD, tvFoodGradeTxtDTxt, tvFoodGradeTxtTip, tvFoodName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the inflated layout lacks a view this binding requires, which happens when the
    // layout XML and this class no longer match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
