package com.quaratec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaratec.app.R;

/**
 * The layout binds no variables, so this class keeps only a dirty flag for its first pass.
 */
public class ItemRecyclerViewCollectBindingImpl extends ItemRecyclerViewCollectBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The seven ids take slots 1 to 7 in this order; slot 0 is the root, so mapBindings is
        // given 8.
        sViewsWithIds.put(R.AppNavIds.iv_detail_grade, 1);
        sViewsWithIds.put(R.AppNavIds.iv_detail_grade_zero, 2);
        sViewsWithIds.put(R.AppNavIds.iv_img, 3);
        sViewsWithIds.put(R.AppNavIds.iv_img_set, 4);
        sViewsWithIds.put(R.AppNavIds.tv_detail_code, 5);
        sViewsWithIds.put(R.AppNavIds.tv_detail_grade_name, 6);
        sViewsWithIds.put(R.AppNavIds.tv_detail_name, 7);
    }

    public ItemRecyclerViewCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemRecyclerViewCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: ll is slot 0,
        // the root LinearLayout, and goes fifth. If a view's type changes in the layout, its cast
        // here throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so a pass only clears the flags, under the same lock that
        // sets them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
