/*
 * Binds a list-item layout whose root is a RelativeLayout and which holds twenty child views with
 * ids, without any data variables. The constructor fills a bindings array by the indices in
 * sViewsWithIds and hands the views to the superclass. invalidateAll then marks the binding dirty
 * and requests a rebind. executeBindings only clears that dirty state, so the binding never writes
 * to its views.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemCreateTransferOrderCommodityBindingImpl extends ItemCreateTransferOrderCommodityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slots 1 to 20 are used here, and slot 0
        // stays for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCommodityPic, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.tvCommodityName, 3);
        sViewsWithIds.put(R.id.tvSaleType, 4);
        sViewsWithIds.put(R.id.tvBarCode, 5);
        sViewsWithIds.put(R.id.tvInKType, 6);
        sViewsWithIds.put(R.id.llQty, 7);
        sViewsWithIds.put(R.id.tvQty, 8);
        sViewsWithIds.put(R.id.llMultiple, 9);
        sViewsWithIds.put(R.id.llPrice, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.tvCompare, 12);
        sViewsWithIds.put(R.id.llDiscountAndAmount, 13);
        sViewsWithIds.put(R.id.llDiscount, 14);
        sViewsWithIds.put(R.id.tvDiscount, 15);
        sViewsWithIds.put(R.id.llAmount, 16);
        sViewsWithIds.put(R.id.tvAmount, 17);
        sViewsWithIds.put(R.id.llExpenseType, 18);
        sViewsWithIds.put(R.id.tvExpenseTypeName, 19);
        sViewsWithIds.put(R.id.ivRightExpense, 20);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemCreateTransferOrderCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the root plus the twenty mapped views. A new view id needs a new
        // slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * The cast order follows the superclass constructor's parameters, not the slot order. For
     * example, bindings[20] comes second, as the expense arrow image.
     */
    private ItemCreateTransferOrderCommodityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initialize components
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
        );

        // views
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction or invalidateAll until executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, including unknown ones, and does not store the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings report false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
