package com.quaratec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaratec.app.R;

/**
 * The layout binds no variables, so this class keeps only a dirty flag for its first pass.
 */
public class ItemRecyclerViewAdditiveBindingImpl extends ItemRecyclerViewAdditiveBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 9 must stay in step with the casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.AppNavIds.iv_additive_grade_img, 1);
        sViewsWithIds.put(R.AppNavIds.iv_additive_grade_size_img, 2);
        sViewsWithIds.put(R.AppNavIds.iv_additive_grade_switch, 3);
        sViewsWithIds.put(R.AppNavIds.iv_additive_grade_switch_line, 4);
        sViewsWithIds.put(R.AppNavIds.ll_grade_size, 5);
        sViewsWithIds.put(R.AppNavIds.rv_additive_detail, 6);
        sViewsWithIds.put(R.AppNavIds.tv_additive_grade_name, 7);
        sViewsWithIds.put(R.AppNavIds.tv_additive_grade_size_name, 8);
        sViewsWithIds.put(R.AppNavIds.tv_additive_grade_tip, 9);
    }

    public ItemRecyclerViewAdditiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root plus nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemRecyclerViewAdditiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is not passed on as a field; only its tag is cleared, once
        // mapBindings has read it.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so a later lookup of the root returns this instance.
        setRootTag(root);
        // Replaces the all-ones start value with the single first-pass flag and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value ignored; always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag; the item's views are set elsewhere.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
