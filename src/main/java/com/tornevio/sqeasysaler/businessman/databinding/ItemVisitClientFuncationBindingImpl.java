/*
 * Implements the item_visit_client_funcation binding with nothing to bind. It keeps the root
 * LinearLayout and tracks a single dirty bit. The public constructor collects the root's views
 * into an array. The private constructor takes element 0, retags the root and calls invalidateAll.
 * That call sets the dirty bit and schedules a rebind, and executeBindings resets the flags to
 * zero. Until then, hasPendingBindings reports true.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVisitClientFuncationBindingImpl extends ItemVisitClientFuncationBinding {

    /**
     * These null tables tell mapBindings there are no included layouts and no id-keyed views to
     * collect, so only the root fills the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVisitClientFuncationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the array from mapBindings to a single slot, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVisitClientFuncationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Clears the view's tag. setRootTag then stores this binding on root, so a later bind on
        // the same root can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registers zero local fields, so there is nothing to
        // observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock matches invalidateAll and hasPendingBindings. Setting the flags to zero is the
        // only effect of a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
