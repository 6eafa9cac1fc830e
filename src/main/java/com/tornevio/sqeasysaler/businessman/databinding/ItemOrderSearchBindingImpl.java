/*
 * Implements the order search binding for a layout rooted at a RelativeLayout. mapBindings gathers
 * thirteen views by id into a fourteen-slot array, which the private constructor passes to the
 * parent's final fields before marking the binding dirty. invalidateAll requests a rebind, and
 * executeBindings only clears the dirty flag, since no expressions or variables are bound.
 * hasPendingBindings reports whether that flag is still set.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemOrderSearchBindingImpl extends ItemOrderSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 13 are fixed here, and slot 0 holds the root, so mapBindings is asked for 14
        // slots. A new view needs a slot, a larger count and a matching cast.
        sViewsWithIds.put(R.id.tvBillCode, 1);
        sViewsWithIds.put(R.id.tvOrderType, 2);
        sViewsWithIds.put(R.id.rvLabel, 3);
        sViewsWithIds.put(R.id.lyLabel, 4);
        sViewsWithIds.put(R.id.tvLabelSell, 5);
        sViewsWithIds.put(R.id.tvLabelQuit, 6);
        sViewsWithIds.put(R.id.tvLabelExchange, 7);
        sViewsWithIds.put(R.id.tvClientName, 8);
        sViewsWithIds.put(R.id.tvStatus, 9);
        sViewsWithIds.put(R.id.tvHandlerName, 10);
        sViewsWithIds.put(R.id.ivDepot, 11);
        sViewsWithIds.put(R.id.tvDepotName, 12);
        sViewsWithIds.put(R.id.tvTotalMoney, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemOrderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings goes straight to the private constructor, which unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, ivDepot
        // comes first and takes bindings[11], the slot for R.id.ivDepot, while tvBillCode takes
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root view itself, cast to RelativeLayout; a root of another type would
        // fail this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at the end of construction, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a rebind running at the same time cannot
            // leave a torn long value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so the value is ignored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered for observation (the count is 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
