/*
 * Concrete footer binding: a static table assigns each view id a slot in the array that
 * mapBindings fills by walking the root view, and the private constructor casts those slots into
 * the parent's typed fields. The layout has no variables or observable fields, so setVariable,
 * onFieldChange and executeBindings only keep bookkeeping. The only mutable state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemSaleOrderDetailFooterBindingImpl extends ItemSaleOrderDetailFooterBinding {

    /**
     * A null includes table means mapBindings builds no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 30 and slot 0 is the root, which gives the array size of 31 passed
        // to mapBindings. Adding a view with an id needs a new slot, a larger count and a matching
        // index in the constructor. For example, R.id.tvPrintNum is put at 30 and is read back as
        // bindings[30].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalSalesTitle, 1);
        sViewsWithIds.put(R.id.llSaleTotal, 2);
        sViewsWithIds.put(R.id.tvSaleQtyTotal, 3);
        sViewsWithIds.put(R.id.tvTotalSales, 4);
        sViewsWithIds.put(R.id.v5, 5);
        sViewsWithIds.put(R.id.tvTotalReturnTitle, 6);
        sViewsWithIds.put(R.id.llReturnTotal, 7);
        sViewsWithIds.put(R.id.tvReturnQtyTotal, 8);
        sViewsWithIds.put(R.id.tvTotalReturn, 9);
        sViewsWithIds.put(R.id.v6, 10);
        sViewsWithIds.put(R.id.tvTotalAmountTitle, 11);
        sViewsWithIds.put(R.id.tvTotalAmount, 12);
        sViewsWithIds.put(R.id.v7, 13);
        sViewsWithIds.put(R.id.tvReceiptAmountTitle, 14);
        sViewsWithIds.put(R.id.tvReceiptAmount, 15);
        sViewsWithIds.put(R.id.rvPaymentDetails, 16);
        sViewsWithIds.put(R.id.tvCreateByTitle, 17);
        sViewsWithIds.put(R.id.tvCreateBy, 18);
        sViewsWithIds.put(R.id.v8, 19);
        sViewsWithIds.put(R.id.tvDeliveryTitle, 20);
        sViewsWithIds.put(R.id.tvDeliveryName, 21);
        sViewsWithIds.put(R.id.v10, 22);
        sViewsWithIds.put(R.id.tvCreateTimeTitle, 23);
        sViewsWithIds.put(R.id.tvCreateTime, 24);
        sViewsWithIds.put(R.id.v9, 25);
        sViewsWithIds.put(R.id.tvRemarkTitle, 26);
        sViewsWithIds.put(R.id.tvRemark, 27);
        sViewsWithIds.put(R.id.llRedReason, 28);
        sViewsWithIds.put(R.id.tvRedReason, 29);
        sViewsWithIds.put(R.id.tvPrintNum, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns an Object[] of 31 entries, indexed by the slots in sViewsWithIds.
     */
    public ItemSaleOrderDetailFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemSaleOrderDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table. For example, llRedReason is the first field parameter
        // and reads bindings[28], which matches put(R.id.llRedReason, 28). The 0 tells
        // ViewDataBinding that there are no observable fields to track.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[29]
            , (com.noober.background.view.BLTextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            );
        // Slot 0 is the layout root, cast to LinearLayout, so the root element of the layout must
        // be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaching this binding to root lets a later bind call on the same view find it.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all bits, and narrows it to
        // the single bit, then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used because there are no variables; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as the writers, so it never sees a half-finished update
            // from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since the layout declares no variables to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: there are no expressions, so no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change to an observed object never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
