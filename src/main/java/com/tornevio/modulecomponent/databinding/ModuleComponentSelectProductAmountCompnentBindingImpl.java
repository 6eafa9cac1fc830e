/*
 * Concrete binding for module_component_select_product_amount_compnent. mapBindings walks the
 * inflated tree once and returns a 21-slot array: slot 0 is the RelativeLayout root, and each of
 * the 20 ids in sViewsWithIds names the slot its view lands in. The private constructor casts each
 * slot to the type the parent declares and passes them in the parent's parameter order. It then
 * clears the root tag, records this binding on the root and schedules a first pass. No variables
 * are bound, so the dirty flag only marks whether that pass is still pending.
 */
package com.tornevio.modulecomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

public class ModuleComponentSelectProductAmountCompnentBindingImpl extends ModuleComponentSelectProductAmountCompnentBinding {

    /**
     * No included layouts, so mapBindings expands nothing beyond this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 through 20 without gaps, which together with root slot 0 gives the array
        // size of 21 passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStockMarginTitle, 1);
        sViewsWithIds.put(R.id.tvStockMargin, 2);
        sViewsWithIds.put(R.id.cbEnablePriceConversion, 3);
        sViewsWithIds.put(R.id.cbEnableDiscount, 4);
        sViewsWithIds.put(R.id.llQtyAndPriceAndAmount, 5);
        sViewsWithIds.put(R.id.llQty, 6);
        sViewsWithIds.put(R.id.tvQty, 7);
        sViewsWithIds.put(R.id.ivMultiple, 8);
        sViewsWithIds.put(R.id.llPrice, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.ivEqual, 11);
        sViewsWithIds.put(R.id.llAmount, 12);
        sViewsWithIds.put(R.id.tvAmount, 13);
        sViewsWithIds.put(R.id.llDiscountInfo, 14);
        sViewsWithIds.put(R.id.llDiscount, 15);
        sViewsWithIds.put(R.id.tvDiscount, 16);
        sViewsWithIds.put(R.id.llDiscountPrice, 17);
        sViewsWithIds.put(R.id.tvDiscountPrice, 18);
        sViewsWithIds.put(R.id.llDiscountAmount, 19);
        sViewsWithIds.put(R.id.tvDiscountAmount, 20);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ModuleComponentSelectProductAmountCompnentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must cover the highest slot registered above plus one, or indexing bindings[20]
        // would go past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ModuleComponentSelectProductAmountCompnentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's declared type, in alphabetical parameter order. For
        // example, tvStockMarginTitle is registered at slot 1 and is passed last as bindings[1],
        // while cbEnableDiscount sits at slot 4 and is passed first.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.noober.background.view.BLLinearLayout) bindings[12]
            , (com.noober.background.view.BLLinearLayout) bindings[15]
            , (com.noober.background.view.BLLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (com.noober.background.view.BLLinearLayout) bindings[17]
            , (com.noober.background.view.BLLinearLayout) bindings[9]
            , (com.noober.background.view.BLLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The RelativeLayout root is held privately, not exposed. Its tag is cleared before
        // setRootTag records this binding on the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass, so executeBindings runs once for the new binding.
        invalidateAll();
    }

    /**
     * 0x1 is the only flag this class uses. The lock pairs with the read in hasPendingBindings and
     * the reset in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, when every flag bit is set, until executeBindings zeroes the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and returns true without keeping the value; there are no variable fields to
     * hold it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags under the lock; no view is updated, since there are no expressions to
     * evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
