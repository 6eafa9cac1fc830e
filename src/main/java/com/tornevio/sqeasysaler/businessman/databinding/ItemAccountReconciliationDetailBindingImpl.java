/*
 * Concrete binding for the reconciliation detail row: it finds the seven views by id, passes them
 * to the abstract parent in constructor order, and tags its BLRelativeLayout root. It stores no
 * variables and observes no fields, so the binding pass only clears mDirtyFlags. That flag is
 * guarded by synchronizing on this; invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemAccountReconciliationDetailBindingImpl extends ItemAccountReconciliationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to a slot in the bindings array, with slot 0 kept for the root. For
        // example, R.id.tvDate maps to 1, and bindings[1] is the sixth view passed to the parent,
        // which becomes tvDate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.tvBillType, 2);
        sViewsWithIds.put(R.id.tvUnCollected, 3);
        sViewsWithIds.put(R.id.tvBillCode, 4);
        sViewsWithIds.put(R.id.tvBillMoney, 5);
        sViewsWithIds.put(R.id.rvDetail, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLRelativeLayout mboundView0;

    public ItemAccountReconciliationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root in slot 0 plus seven mapped ids in slots 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAccountReconciliationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the inflated layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.noober.background.view.BLRelativeLayout) bindings[0];
        // Clears the plain tag on the root after mapBindings has read it, and setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so one pass runs after construction.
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
            // Reports true only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does, since no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
