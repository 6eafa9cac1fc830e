/*
 * Binds the footer of a transfer order detail, with twenty-two views with ids, into the parent's
 * fields. These are three LinearLayouts, a set of key and value TextViews for dates, creator,
 * type, print count, quantity and money, two BLTextViews for the red reason and remark, and five
 * plain Views. mapBindings builds a 23-slot array from sViewsWithIds. The private constructor
 * casts slots 1 to 22 in parameter order and keeps slot 0 as the root LinearLayout. A single dirty
 * flag under the object's lock is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings; no view content is set here.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemTransferOrderDetailFooterBindingImpl extends ItemTransferOrderDetailFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide the argument position in the parent constructor; for example
        // tvRedReason maps to 14 and becomes the fourteenth view argument.
        sViewsWithIds.put(R.id.llDetailTotal, 1);
        sViewsWithIds.put(R.id.llRedReason, 2);
        sViewsWithIds.put(R.id.llRemark, 3);
        sViewsWithIds.put(R.id.tvBillDate, 4);
        sViewsWithIds.put(R.id.tvBillDateKey, 5);
        sViewsWithIds.put(R.id.tvCreateDate, 6);
        sViewsWithIds.put(R.id.tvCreateDateKey, 7);
        sViewsWithIds.put(R.id.tvCreaterKey, 8);
        sViewsWithIds.put(R.id.tvCreator, 9);
        sViewsWithIds.put(R.id.tvEType, 10);
        sViewsWithIds.put(R.id.tvETypeKey, 11);
        sViewsWithIds.put(R.id.tvPrintNum, 12);
        sViewsWithIds.put(R.id.tvQtyTotal, 13);
        sViewsWithIds.put(R.id.tvRedReason, 14);
        sViewsWithIds.put(R.id.tvRemark, 15);
        sViewsWithIds.put(R.id.tvTransferTotalMoney, 16);
        sViewsWithIds.put(R.id.tvTransferTotalMoneyKey, 17);
        sViewsWithIds.put(R.id.v1, 18);
        sViewsWithIds.put(R.id.v2, 19);
        sViewsWithIds.put(R.id.v3, 20);
        sViewsWithIds.put(R.id.v4, 21);
        sViewsWithIds.put(R.id.v5, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTransferOrderDetailFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus 22 ids; the last id, v5, lands at index 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemTransferOrderDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 14 and 15 (tvRedReason, tvRemark) are cast to BLTextView rather than TextView; if
        // the layout's views there are plain TextViews, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and asks for a rebind, so hasPendingBindings is true until that
        // pass runs.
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
        // Accepts every variableId and keeps nothing, so any value passed here has no effect on
        // the footer views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 local field count passed to the parent means no object is observed, and this
        // always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock; no footer view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
