/*
 * Wires one layout, whose root is a RelativeLayout, into the parent binding's view fields and
 * keeps a single dirty flag for it. The public constructor has mapBindings collect the views into
 * a ten-slot array. The private constructor passes those views to the parent and marks the binding
 * dirty, and executeBindings later clears the flag without touching any view. No variables or
 * observable fields are held, so setVariable and onFieldChange do no work.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemOperateWaitInspectionBindingImpl extends ItemOperateWaitInspectionBinding {

    /**
     * There are no included layouts, so mapBindings has none to inflate and hasPendingBindings has
     * no child bindings to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root view, so ids start at 1. The highest slot, 9, plus the root
        // gives the array size of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.llProductInfo, 1);
        sViewsWithIds.put(R.id.ivProductPic, 2);
        sViewsWithIds.put(R.id.tvIndex, 3);
        sViewsWithIds.put(R.id.tvProductName, 4);
        sViewsWithIds.put(R.id.tvBarcode, 5);
        sViewsWithIds.put(R.id.tvCurrentInspection, 6);
        sViewsWithIds.put(R.id.tvWaitInspectionCount, 7);
        sViewsWithIds.put(R.id.tvInspectedCount, 8);
        sViewsWithIds.put(R.id.tvInspectionType, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemOperateWaitInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOperateWaitInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observables are registered. The casts follow the parent
        // constructor's parameter order, not slot order, so bindings[2], the slot mapped to
        // R.id.ivProductPic, is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after super(...) returns, so the all-ones start value is
                // already in place when the constructor calls this method and replaces it with a
                // single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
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
            // There is nothing to write to views, so a rebind only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
