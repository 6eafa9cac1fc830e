/*
 * Wires the create-pre-payment-order layout's views into the parent binding's fields. The layout
 * has no variables, so rebinding only manages a dirty flag. A static id table assigns each of 31
 * views a slot in the array that mapBindings fills from the inflated tree, with slot 0 for the
 * root LinearLayout. The private constructor casts those slots into the parent's fields, tags the
 * root and marks the binding dirty. executeBindings later clears that state without changing any
 * view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCreatePrePaymentOrderBindingImpl extends FragmentCreatePrePaymentOrderBinding  {

    /**
     * No included layouts, so only the ids listed below are looked up during mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 31 in the order the ids appear; 32 slots are allocated because slot 0 is
        // the root.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.rlSelectSupplier, 5);
        sViewsWithIds.put(R.id.tvAsterisk, 6);
        sViewsWithIds.put(R.id.tvBType, 7);
        sViewsWithIds.put(R.id.tvSelectSupplier, 8);
        sViewsWithIds.put(R.id.ivRight, 9);
        sViewsWithIds.put(R.id.rlSelectCustomer, 10);
        sViewsWithIds.put(R.id.tvAsterisk1, 11);
        sViewsWithIds.put(R.id.tvCustomer, 12);
        sViewsWithIds.put(R.id.tvSelectCustomer, 13);
        sViewsWithIds.put(R.id.ivRight1, 14);
        sViewsWithIds.put(R.id.rlSelectPayer, 15);
        sViewsWithIds.put(R.id.tvAsteriskByPayer, 16);
        sViewsWithIds.put(R.id.tvPayer, 17);
        sViewsWithIds.put(R.id.tvSelectPayer, 18);
        sViewsWithIds.put(R.id.ivRightByPayer, 19);
        sViewsWithIds.put(R.id.rlPrePayBalance, 20);
        sViewsWithIds.put(R.id.tvAsteriskByPrePayBalance, 21);
        sViewsWithIds.put(R.id.tvPrePayBalanceTitle, 22);
        sViewsWithIds.put(R.id.tvPrePayBalance, 23);
        sViewsWithIds.put(R.id.rlSelectAccount, 24);
        sViewsWithIds.put(R.id.tvAsteriskByAccount, 25);
        sViewsWithIds.put(R.id.tvAccount, 26);
        sViewsWithIds.put(R.id.rv, 27);
        sViewsWithIds.put(R.id.rlBottom, 28);
        sViewsWithIds.put(R.id.tvAccountNum, 29);
        sViewsWithIds.put(R.id.tvAccountTotal, 30);
        sViewsWithIds.put(R.id.tvSubmit, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreatePrePaymentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root once and produces the 32-entry array the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePrePaymentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: for example, rlBottom sits in
        // slot 28 but is the sixth view argument, and tvSubmit from slot 31 is cast to BLTextView.
        // A local field count of 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's mapping tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value makes hasPendingBindings return
                // true.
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
            // No variable is stored whatever id or value arrives; the caller still receives true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the rebind, since no expression writes into any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
