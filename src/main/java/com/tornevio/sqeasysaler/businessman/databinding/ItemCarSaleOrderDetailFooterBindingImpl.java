/*
 * Builds the footer binding from a view tree. Views are resolved into an array indexed through a
 * static id table, then handed to the superclass constructor in its parameter order. Slot 0 is the
 * root LinearLayout, and slots 1 to 42 come from the ids in sViewsWithIds. Rebind state lives in
 * one long of dirty flags guarded by this: the constructor's invalidateAll sets bit 0 and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings tests it. No variables or
 * observable fields are bound, so a rebind only clears the flags.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemCarSaleOrderDetailFooterBindingImpl extends ItemCarSaleOrderDetailFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Each slot must be unique and below
        // the 43 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.llHeader goes to slot 1, so bindings[1] is cast to RelativeLayout and
        // becomes the first view argument, llHeader.
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.tvTotalSalesTitle, 2);
        sViewsWithIds.put(R.id.llTotalSales, 3);
        sViewsWithIds.put(R.id.tvSaleQtyTotal, 4);
        sViewsWithIds.put(R.id.tvTotalSales, 5);
        sViewsWithIds.put(R.id.v1, 6);
        sViewsWithIds.put(R.id.tvTotalReturnTitle, 7);
        sViewsWithIds.put(R.id.llTotalReturn, 8);
        sViewsWithIds.put(R.id.tvReturnQtyTotal, 9);
        sViewsWithIds.put(R.id.tvTotalReturn, 10);
        sViewsWithIds.put(R.id.v2, 11);
        sViewsWithIds.put(R.id.tvTotalAmountTitle, 12);
        sViewsWithIds.put(R.id.tvTotalAmount, 13);
        sViewsWithIds.put(R.id.v8, 14);
        sViewsWithIds.put(R.id.tvTotalTitle, 15);
        sViewsWithIds.put(R.id.tvTotal, 16);
        sViewsWithIds.put(R.id.tvDiscount, 17);
        sViewsWithIds.put(R.id.tvYrTotalTitle, 18);
        sViewsWithIds.put(R.id.tvYrTotal, 19);
        sViewsWithIds.put(R.id.v3, 20);
        sViewsWithIds.put(R.id.tvReceiptAmountTitle, 21);
        sViewsWithIds.put(R.id.tvReceiptAmount, 22);
        sViewsWithIds.put(R.id.rvPaymentDetails, 23);
        sViewsWithIds.put(R.id.tvOverdraftTitle, 24);
        sViewsWithIds.put(R.id.tvOverdraft, 25);
        sViewsWithIds.put(R.id.tvCreateByTitle, 26);
        sViewsWithIds.put(R.id.tvCreateBy, 27);
        sViewsWithIds.put(R.id.v4, 28);
        sViewsWithIds.put(R.id.rlDeliverMan, 29);
        sViewsWithIds.put(R.id.tvDeliveryManTitle, 30);
        sViewsWithIds.put(R.id.tvDeliveryMan, 31);
        sViewsWithIds.put(R.id.tvOrderTimeTitle, 32);
        sViewsWithIds.put(R.id.tvOrderTime, 33);
        sViewsWithIds.put(R.id.v5, 34);
        sViewsWithIds.put(R.id.tvCreateOrderTimeTitle, 35);
        sViewsWithIds.put(R.id.tvCreateOrderTime, 36);
        sViewsWithIds.put(R.id.v7, 37);
        sViewsWithIds.put(R.id.tvRemarkTitle, 38);
        sViewsWithIds.put(R.id.tvRemark, 39);
        sViewsWithIds.put(R.id.llRedReason, 40);
        sViewsWithIds.put(R.id.tvRedReason, 41);
        sViewsWithIds.put(R.id.tvPrintNum, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCarSaleOrderDetailFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size: the root at index 0 plus the 42 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ItemCarSaleOrderDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[40] (llRedReason) comes second. A view whose actual type differs from its cast
        // throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.noober.background.view.BLTextView) bindings[41]
            , (com.noober.background.view.BLTextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[14]
            );
        // Slot 0 is the root, which mapBindings fills from the root view rather than from the id
        // table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, which was used to locate it during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit. It narrows the flags to bit 0
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used; that single bit marks the whole binding dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings and invalidateAll use, so the read
            // sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing, since this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flags. hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
