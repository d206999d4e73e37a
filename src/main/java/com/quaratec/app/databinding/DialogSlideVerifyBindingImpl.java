package com.quaratec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaratec.app.R;

/**
 * The layout binds no variables, so this class keeps only a dirty flag for its first pass.
 */
public class DialogSlideVerifyBindingImpl extends DialogSlideVerifyBinding {

    /**
     * No layouts are included, so mapBindings gets nothing to resolve beyond plain ids.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value is the slot in the bindings array; it must match the index cast to
        // SlideVerifyView in the constructor.
        sViewsWithIds.put(R.AppNavIds.sv, 1);
    }

    public DialogSlideVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root at slot 0 plus the one id-mapped view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogSlideVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.slide.verify.SlideVerifyView) bindings[1]
            );
        // mapBindings has already read the root's tag; clearing it keeps the tag from staying on
        // the view.
        this.clBg.setTag(null);
        // Stores this binding on the root so a later lookup of the root returns this instance.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by the single
        // first-pass flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since no variable or observable field has a bit
                // of its own.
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

    /**
     * Accepts any id and ignores the value; always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
