package com.quaratec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaratec.app.R;

/**
 * The item variable is only stored (the layout has no binding expressions), so this class keeps
 * only a dirty flag for its first pass.
 */
public class ItemRecyclerViewAdditiveDetailListBindingImpl extends ItemRecyclerViewAdditiveDetailListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Stays empty, because the only view is the root and needs no id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }

    public ItemRecyclerViewAdditiveDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root, which is tvName itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemRecyclerViewAdditiveDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // tvName is the root, so this clears the root tag before the binding is stored there.
        this.tvName.setTag(null);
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
        // Any other id returns false, so the caller can tell the value was not taken. A non-String
        // value throws ClassCastException at the cast, while null passes.
        if (com.quaratec.app.BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        // No dirty bit is set and no rebind is requested, so storing Item redraws nothing.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; mItem is never written to tvName.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x1 from invalidateAll() before construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
