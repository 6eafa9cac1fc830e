/*
 * Concrete binding for the item_create_sale_order_commodity layout. A static table maps each child
 * view id to a slot number, mapBindings walks the inflated tree and fills an array of views by
 * those slots, and the private constructor passes the slots to the parent as typed views. With no
 * variables or observed fields, mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each inside
 * synchronized(this).
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemCreateSaleOrderCommodityBindingImpl extends ItemCreateSaleOrderCommodityBinding  {

    /**
     * Null tells mapBindings there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array; slot 0 is kept for the root, so the ids
        // take 1 through 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCommodityPic, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.tvCommodityName, 3);
        sViewsWithIds.put(R.id.tvSaleType, 4);
        sViewsWithIds.put(R.id.tvSpecialLabel, 5);
        sViewsWithIds.put(R.id.tvBarCode, 6);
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
        sViewsWithIds.put(R.id.tvExpenseTitle, 19);
        sViewsWithIds.put(R.id.tvExpenseTypeName, 20);
        sViewsWithIds.put(R.id.ivRightExpense, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 22 passed to mapBindings is the array length and must stay one more than the highest
     * slot in sViewsWithIds.
     */
    public ItemCreateSaleOrderCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemCreateSaleOrderCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is tracked. Each index must match the
        // table: bindings[21] is ivRightExpense because its id was stored with 21.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carries from inflation, then setRootTag stores this binding on
        // the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since the only state that can be dirty is rebinding
                // everything.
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
        // No variables exist, so the id and value are ignored and true is returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is written, so text and images stay as set
            // directly through the fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
