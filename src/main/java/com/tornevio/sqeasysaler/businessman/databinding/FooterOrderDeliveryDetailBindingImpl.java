/*
 * Concrete binding for the delivery-detail footer that fills the parent's view fields from one
 * scan of the tree and keeps the library's dirty-flag bookkeeping, with nothing to bind.
 * sViewsWithIds assigns slots 1 to 14 and the root takes slot 0, so mapBindings returns a
 * 15-element array that the private constructor unpacks by index. The constructor ends by setting
 * mDirtyFlags to 1. The next executeBindings sets it to 0, and only then does hasPendingBindings
 * return false.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FooterOrderDeliveryDetailBindingImpl extends FooterOrderDeliveryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included binding layouts, so no nested bindings are created.
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor: for example,
        // tvSaleAmountTotalTitle goes to 1 and is read from bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSaleAmountTotalTitle, 1);
        sViewsWithIds.put(R.id.tvSaleQtyTotal, 2);
        sViewsWithIds.put(R.id.tvSaleAmountTotal, 3);
        sViewsWithIds.put(R.id.tvReturnAmountTotalTitle, 4);
        sViewsWithIds.put(R.id.tvReturnQtyTotal, 5);
        sViewsWithIds.put(R.id.tvReturnAmountTotal, 6);
        sViewsWithIds.put(R.id.tvAmountTotalTitle, 7);
        sViewsWithIds.put(R.id.tvAmountTotal, 8);
        sViewsWithIds.put(R.id.tvBeforeAmount, 9);
        sViewsWithIds.put(R.id.tvDiscountMoneyTitle, 10);
        sViewsWithIds.put(R.id.tvDiscountMoney, 11);
        sViewsWithIds.put(R.id.tvAfterDiscountMoney, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.etRemark, 14);
    }
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;

    public FooterOrderDeliveryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FooterOrderDeliveryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields. If a slot here and in sViewsWithIds diverge, a cast fails or
        // a field gets the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        // The root's plain tag is no longer needed after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Links this binding to root for later lookups via DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass and asks the library to schedule executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no expression exists to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor body runs after this initializer and replaces
     * it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
