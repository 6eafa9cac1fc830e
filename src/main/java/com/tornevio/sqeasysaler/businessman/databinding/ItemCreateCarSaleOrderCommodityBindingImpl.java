/*
 * Concrete binding for item_create_car_sale_order_commodity. It finds the layout's views by id
 * once, hands them to the parent's fields, and then has nothing to bind, because it declares no
 * variables and observes no fields. sViewsWithIds gives each view id a slot in the array that
 * mapBindings fills. The private constructor reads those slots in the parent's parameter order.
 * The dirty flag only records whether a rebind is pending.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemCreateCarSaleOrderCommodityBindingImpl extends ItemCreateCarSaleOrderCommodityBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 21, and slot 0 holds the root, read into mboundView0. So
        // R.id.ivCommodityPic lands in bindings[1] and R.id.ivRightExpense in bindings[21].
        sViewsWithIds = new android.util.SparseIntArray();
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

    public ItemCreateCarSaleOrderCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 covers slot 0 plus the 21 id slots, so it must grow whenever an id is
        // added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemCreateCarSaleOrderCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, and the casts follow the parent's alphabetical parameters
        // rather than slot order. For example, bindings[1] gives ivCommodityPic, then bindings[21]
        // gives ivRightExpense, then bindings[16] gives llAmount.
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
        // Clears the root's own tag; setRootTag then tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also use under
        // the same monitor.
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
        // No variables exist, so nothing is stored, and every id gets true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because there are no expressions and so no view updates to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
