/*
 * Gives typed access to the views of a payment-order list row, so callers reach them without
 * lookups. The public constructor has mapBindings walk the root view and fill an eight-slot array.
 * Slot 0 holds the RelativeLayout root, and slots 1 to 7 hold the views listed in sViewsWithIds.
 * The private constructor casts those slots, passes them to the parent, tags the root and marks
 * the binding dirty. The layout binds no variables, so a rebind only clears the dirty flag, and
 * any row content must be written to the exposed views directly.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemCreatePaymentOrderBindingImpl extends ItemCreatePaymentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBillCode, 1);
        sViewsWithIds.put(R.id.tvNoPay, 2);
        sViewsWithIds.put(R.id.tvCreateDate, 3);
        sViewsWithIds.put(R.id.tvThisPayment, 4);
        sViewsWithIds.put(R.id.etThisPayment, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.tvRemark, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCreatePaymentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: one for the root plus one for each of the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCreatePaymentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // tvCreateDate sits in slot 3 but is the third view passed, while tvNoPay from slot 2
        // comes fourth. The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones field initializer with a single dirty bit and asks for the first
        // rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only marks the binding clean, and hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
