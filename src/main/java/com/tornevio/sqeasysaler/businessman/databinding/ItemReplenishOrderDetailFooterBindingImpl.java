/*
 * Concrete binding for the footer layout. It maps the inflated view tree into an array, hands each
 * slot to the parent constructor as a typed field, and tracks a dirty flag. The layout declares no
 * variables or observed fields, so setVariable stores nothing, onFieldChange reports no change and
 * executeBindings only clears the flag. The constructor sets the flag through invalidateAll, which
 * asks the base class to schedule a rebind, and hasPendingBindings reports true until
 * executeBindings clears it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemReplenishOrderDetailFooterBindingImpl extends ItemReplenishOrderDetailFooterBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * these slots run 1 to 28, and the length 29 passed to mapBindings is the highest slot plus
     * one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFreightTitle, 1);
        sViewsWithIds.put(R.id.tvFreightAmount, 2);
        sViewsWithIds.put(R.id.v13, 3);
        sViewsWithIds.put(R.id.tvOrderTotalAmountTitle, 4);
        sViewsWithIds.put(R.id.tvOrderTotalAmount, 5);
        sViewsWithIds.put(R.id.v7, 6);
        sViewsWithIds.put(R.id.tvTotalAmountTitle, 7);
        sViewsWithIds.put(R.id.tvQtyTotal, 8);
        sViewsWithIds.put(R.id.tvTotalAmount, 9);
        sViewsWithIds.put(R.id.tvPrePaymentIncreaseOrReduceTitle, 10);
        sViewsWithIds.put(R.id.tvPrePaymentIncreaseOrReduceAmount, 11);
        sViewsWithIds.put(R.id.v14, 12);
        sViewsWithIds.put(R.id.tvPaymentTitle, 13);
        sViewsWithIds.put(R.id.tvPaymentAmount, 14);
        sViewsWithIds.put(R.id.rvPaymentDetails, 15);
        sViewsWithIds.put(R.id.llOrderOverdraft, 16);
        sViewsWithIds.put(R.id.tvOrderOverdraft, 17);
        sViewsWithIds.put(R.id.tvCreateByTitle, 18);
        sViewsWithIds.put(R.id.tvCreateBy, 19);
        sViewsWithIds.put(R.id.v8, 20);
        sViewsWithIds.put(R.id.tvCreateTimeTitle, 21);
        sViewsWithIds.put(R.id.tvCreateTime, 22);
        sViewsWithIds.put(R.id.v9, 23);
        sViewsWithIds.put(R.id.tvRemarkTitle, 24);
        sViewsWithIds.put(R.id.tvRemark, 25);
        sViewsWithIds.put(R.id.llRedReason, 26);
        sViewsWithIds.put(R.id.tvRedReason, 27);
        sViewsWithIds.put(R.id.tvPrintNum, 28);
    }
    /**
     * The layout's root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemReplenishOrderDetailFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 29-element array using sViewsWithIds;
        // for example, the view with id tvFreightTitle lands in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemReplenishOrderDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter type and passed in the parent's parameter order, not
        // slot order. For example, slot 1 (tvFreightTitle) is the ninth view argument. Passing 0
        // means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[27]
            , (com.noober.background.view.BLTextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            );
        // Clears the root's tag so that the only tag left on it is the one setRootTag stores next,
        // which lets a later lookup from the root view find this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that value
        // with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags; requestRebind is called
        // outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: 0x1 after invalidateAll, 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed change needs a rebind; with zero
        // local fields, none are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Assigns no view values, since none are bound; resetting the flag to 0 is the only
        // effect, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
