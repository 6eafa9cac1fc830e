/*
 * Concrete binding for item_stock_detail. It walks the inflated tree once to collect the root and
 * the nine views that have ids, passes them to the abstract parent, and tracks pending rebinds in
 * a single dirty-flag word. The layout has no variables and no observed fields. So setVariable,
 * onFieldChange and executeBindings do nothing with views, and executeBindings only clears the
 * flag that invalidateAll sets.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemStockDetailBindingImpl extends ItemStockDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to the slot where mapBindings stores that view. Slot 0 is the root, so
        // nine ids need an array of 10, which is the size passed in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyBillCode, 1);
        sViewsWithIds.put(R.id.tvBillCode, 2);
        sViewsWithIds.put(R.id.tvOrderType, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.vCenterH, 5);
        sViewsWithIds.put(R.id.tvDepot, 6);
        sViewsWithIds.put(R.id.tvCostPrice, 7);
        sViewsWithIds.put(R.id.tvWarehousing, 8);
        sViewsWithIds.put(R.id.tvOutOfStockQty, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemStockDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the view array before delegation. It goes to the private constructor
        // because the result must be computed inside the this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStockDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match the table above. For example, tvOrderType was put at 3, so
        // bindings[3] is cast to BLTextView. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root so a later
        // lookup from that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit in use. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, where the flag is 0x1, until executeBindings resets it
            // to 0.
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
        // No local fields are observed, because the parent was given a count of 0, so no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions update any view. Resetting the flags is the only work, and it makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1 before any
     * rebind happens.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
