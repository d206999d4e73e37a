/*
 * Binds the fragment_re_correct layout to typed public fields, among them an EditText, an
 * ImageView, a RecyclerView and seven TextViews. inflate creates the tree from the layout resource
 * and hands it to bind. bind looks up fifteen children by ID in a fixed order and passes them,
 * with the root, to the private constructor. The title area is wrapped by LayoutTitleBinding, not
 * the transparent variant that FragmentMineBinding uses. If any lookup comes back null, bind stops
 * there and throws a NullPointerException carrying the resource name of the missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class FragmentReCorrectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EditText etEdit;
    @NonNull
    public final ImageView ivFoodImg;
    /**
     * A nested binding over the view found under layout_title; its fields give access to that
     * included layout's children.
     */
    @NonNull
    public final LayoutTitleBinding layoutTitle;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final ConstraintLayout llContent;
    @NonNull
    public final ConstraintLayout llImg;
    @NonNull
    public final LinearLayout llType;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvFoodCorporate;
    @NonNull
    public final TextView tvFoodDataSpecs;
    @NonNull
    public final TextView tvFoodName;
    @NonNull
    public final TextView tvImg;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvType;

    @NonNull
    public static FragmentReCorrectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReCorrectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards keeps the result the layout root; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_re_correct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw after the root has already been added to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parameter order must match the call in bind: seven of these are TextView, so two swapped
     * arguments would still compile but wire fields to the wrong views.
     */
    private FragmentReCorrectBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etEdit,
            @NonNull ImageView ivFoodImg,
            @NonNull LayoutTitleBinding layoutTitle,
            @NonNull LinearLayout ll,
            @NonNull ConstraintLayout llContent,
            @NonNull ConstraintLayout llImg,
            @NonNull LinearLayout llType,
            @NonNull RecyclerView rvImg,
            @NonNull TextView tvEdit,
            @NonNull TextView tvFoodCorporate,
            @NonNull TextView tvFoodDataSpecs,
            @NonNull TextView tvFoodName,
            @NonNull TextView tvImg,
            @NonNull TextView tvSave,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.etEdit = etEdit;
        this.ivFoodImg = ivFoodImg;
        this.layoutTitle = layoutTitle;
        this.ll = ll;
        this.llContent = llContent;
        this.llImg = llImg;
        this.llType = llType;
        this.rvImg = rvImg;
        this.tvEdit = tvEdit;
        this.tvFoodCorporate = tvFoodCorporate;
        this.tvFoodDataSpecs = tvFoodDataSpecs;
        this.tvFoodName = tvFoodName;
        this.tvImg = tvImg;
        this.tvSave = tvSave;
        this.tvType = tvType;
    }

    @NonNull
    public static FragmentReCorrectBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its ID to id before searching, and a null result breaks out of this
        // labelled block to the throw. Example: if et_edit and iv_food_img are present but
        // layout_title is absent, the else branch breaks with id set to layout_title.
        missingId: {
            id = R.AppNavIds.et_edit;
            EditText etEdit = ViewBindings.findChildViewById(rootView, id);
            if (etEdit == null) {
                break missingId;
            }

            id = R.AppNavIds.iv_food_img;
            ImageView ivFoodImg = ViewBindings.findChildViewById(rootView, id);
            if (ivFoodImg == null) {
                break missingId;
            }

            id = R.AppNavIds.layout_title;
            View layoutTitleView = ViewBindings.findChildViewById(rootView, id);
            LayoutTitleBinding layoutTitle;
            if (layoutTitleView != null) {
                layoutTitle = LayoutTitleBinding.bind(layoutTitleView);
            } else {
                break missingId;
            }

            id = R.AppNavIds.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.AppNavIds.ll_content;
            // ll_content and ll_img are read as ConstraintLayout, while ll and ll_type are read as
            // LinearLayout. The layout must declare matching types, or the implicit cast throws
            // ClassCastException.
            ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.AppNavIds.ll_img;
            ConstraintLayout llImg = ViewBindings.findChildViewById(rootView, id);
            if (llImg == null) {
                break missingId;
            }

            id = R.AppNavIds.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.AppNavIds.rv_img;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }

            id = R.AppNavIds.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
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

            id = R.AppNavIds.tv_food_name;
            TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodName == null) {
                break missingId;
            }

            id = R.AppNavIds.tv_img;
            TextView tvImg = ViewBindings.findChildViewById(rootView, id);
            if (tvImg == null) {
                break missingId;
            }

            id = R.AppNavIds.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.AppNavIds.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only once all fifteen lookups have succeeded; the root cast requires the
            // layout's top element to be a ConstraintLayout.
            return new FragmentReCorrectBinding((ConstraintLayout) rootView,
                    etEdit,
                    ivFoodImg,
                    layoutTitle,
                    ll,
                    llContent,
                    llImg,
                    llType,
                    rvImg,
                    tvEdit,
                    tvFoodCorporate,
                    tvFoodDataSpecs,
                    tvFoodName,
                    tvImg,
                    tvSave,
                    tvType);
        }
        // The message uses the resource name of the ID assigned last, which is the first one not
        // found.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
