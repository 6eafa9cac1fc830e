/*
 * Concrete binding for the item_create_sale_out_of_warehouse_product layout. sViewsWithIds gives
 * every child view id a slot number. mapBindings fills an array by walking the inflated tree, and
 * the private constructor casts each slot and passes it to the parent. There are no variables or
 * observed fields, so mDirtyFlags only marks a pending rebind. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it, each under synchronized(this).
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemCreateSaleOutOfWarehouseProductBindingImpl extends ItemCreateSaleOutOfWarehouseProductBinding  {

    /**
     * A null value means mapBindings has no included layouts to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indexes into the bindings array. Index 0 is the root, so the twenty-one ids
        // use 1 through 21.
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
     * The array length 22 must stay one more than the highest index stored in sViewsWithIds.
     */
    public ItemCreateSaleOutOfWarehouseProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemCreateSaleOutOfWarehouseProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Every index must match the table; for example
        // bindings[16] is llAmount because R.id.llAmount was stored with 16.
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
        // Drops the tag left on the root by inflation, then setRootTag records this binding on the
        // root so the binding can be fetched from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and asks for a rebind, so a pending binding is reported right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is all that is needed, because rebinding everything is the only
                // dirty state.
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
        // There are no variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views here; clearing the flag is the whole rebind, so
            // values set directly through the fields stay.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
