/*
 * Concrete footer binding: the public constructor walks the root view once with mapBindings to
 * fill an array of views, and the private constructor casts each array slot and passes it to the
 * parent constructor. sViewsWithIds decides which slot each view id lands in, and slot 0 holds the
 * root LinearLayout. The layout has no variables or observed fields, so the binding's only state
 * is mDirtyFlags. invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, each under the instance lock.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemOverFlowOrderDetailFooterBindingImpl extends ItemOverFlowOrderDetailFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 must each be distinct and below the array size passed to mapBindings;
        // adding a view id needs a new slot and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalQtyKey, 1);
        sViewsWithIds.put(R.id.tvTotalQty, 2);
        sViewsWithIds.put(R.id.v11, 3);
        sViewsWithIds.put(R.id.tvTotalMoneyKey, 4);
        sViewsWithIds.put(R.id.tvTotalMoney, 5);
        sViewsWithIds.put(R.id.v12, 6);
        sViewsWithIds.put(R.id.tvETypeKey, 7);
        sViewsWithIds.put(R.id.tvEType, 8);
        sViewsWithIds.put(R.id.v1, 9);
        sViewsWithIds.put(R.id.tvCreatorKey, 10);
        sViewsWithIds.put(R.id.tvCreator, 11);
        sViewsWithIds.put(R.id.v2, 12);
        sViewsWithIds.put(R.id.tvBillDate, 13);
        sViewsWithIds.put(R.id.v3, 14);
        sViewsWithIds.put(R.id.tvCreateDate, 15);
        sViewsWithIds.put(R.id.v4, 16);
        sViewsWithIds.put(R.id.tvRemarkTitle, 17);
        sViewsWithIds.put(R.id.tvRemark, 18);
        sViewsWithIds.put(R.id.llRedReason, 19);
        sViewsWithIds.put(R.id.tvRedReason, 20);
        sViewsWithIds.put(R.id.tvPrintNum, 21);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemOverFlowOrderDetailFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 22 is the 21 mapped ids plus slot 0 for the root; sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemOverFlowOrderDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot table: for example, slot 19 is llRedReason as a
        // LinearLayout and slot 13 is tvBillDate. A mismatched cast throws ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (com.noober.background.view.BLTextView) bindings[20]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so that a later
        // bind on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, is overwritten with 0x1 by the constructor's invalidateAll, and
     * is reset to 0 by executeBindings; only zero versus nonzero is ever tested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
