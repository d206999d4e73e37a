package com.quaratec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaratec.app.R;

/**
 * The layout binds no variables, so this class keeps only a dirty flag for its first pass.
 */
public class ItemRecyclerViewNutritionBindingImpl extends ItemRecyclerViewNutritionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The six ids take slots 1 to 6; with the root in slot 0, mapBindings needs 7.
        sViewsWithIds.put(R.AppNavIds.clv_nutrition_level, 1);
        sViewsWithIds.put(R.AppNavIds.iv_tip_img, 2);
        sViewsWithIds.put(R.AppNavIds.iv_title_img, 3);
        sViewsWithIds.put(R.AppNavIds.tv_tip_title, 4);
        sViewsWithIds.put(R.AppNavIds.tv_title, 5);
        sViewsWithIds.put(R.AppNavIds.tv_title_des, 6);
    }

    public ItemRecyclerViewNutritionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRecyclerViewNutritionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to ColorLevelView and ColorDotView. The layout must declare those
        // classes, or subclasses of them, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.quaratec.app.view.ColorLevelView) bindings[1]
            , (com.quaratec.app.view.ColorDotView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // The root's own tag was cleared just above; this stores the binding on it instead.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs in the constructor and on demand; requestRebind schedules executeBindings
                // rather than running it here.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
