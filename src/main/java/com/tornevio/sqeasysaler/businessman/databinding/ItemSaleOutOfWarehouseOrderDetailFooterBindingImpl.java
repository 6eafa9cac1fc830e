/*
 * Turns the inflated tree of an item layout with a LinearLayout root into the nineteen typed
 * fields of its parent class. mapBindings fills a twenty-slot array using the id map, with slot 0
 * being the root. The private constructor casts slots 1 to 19 to the types the parent expects (a
 * LinearLayout, a RecyclerView, then TextViews), tags the root and calls invalidateAll. The layout
 * declares no variables or observed fields, so the dirty flag is the only state and
 * executeBindings does nothing but clear it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemSaleOutOfWarehouseOrderDetailFooterBindingImpl extends ItemSaleOutOfWarehouseOrderDetailFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Order matters: a slot number here is the index read in the private constructor, and its
        // position there follows the parent's parameter order; for example, rvPaymentDetails is 2,
        // so bindings[2] is cast to RecyclerView and passed second.
        sViewsWithIds.put(R.id.llRedReason, 1);
        sViewsWithIds.put(R.id.rvPaymentDetails, 2);
        sViewsWithIds.put(R.id.tvCreateBy, 3);
        sViewsWithIds.put(R.id.tvCreateOrderTime, 4);
        sViewsWithIds.put(R.id.tvDiscount, 5);
        sViewsWithIds.put(R.id.tvOrderTime, 6);
        sViewsWithIds.put(R.id.tvOverdraft, 7);
        sViewsWithIds.put(R.id.tvPrintNum, 8);
        sViewsWithIds.put(R.id.tvReceiptAmount, 9);
        sViewsWithIds.put(R.id.tvRedReason, 10);
        sViewsWithIds.put(R.id.tvRemark, 11);
        sViewsWithIds.put(R.id.tvReturnQtyTotal, 12);
        sViewsWithIds.put(R.id.tvSaleQtyTotal, 13);
        sViewsWithIds.put(R.id.tvTotal, 14);
        sViewsWithIds.put(R.id.tvTotalAmount, 15);
        sViewsWithIds.put(R.id.tvTotalReturn, 16);
        sViewsWithIds.put(R.id.tvTotalSales, 17);
        sViewsWithIds.put(R.id.tvYrTotal, 18);
        sViewsWithIds.put(R.id.tvYrTotalTitle, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSaleOutOfWarehouseOrderDetailFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is one root slot plus nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemSaleOutOfWarehouseOrderDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, so the pass it requests sees all fields assigned.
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
            // Returns true for every id; the value is not kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, since the parent received 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
