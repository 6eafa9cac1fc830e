/*
 * Binds the eighteen views with ids in popup_window_create_replenish_order to the fields of
 * PopupWindowCreateReplenishOrderBinding. The public constructor has mapBindings fill a
 * nineteen-slot array, with the root at slot 0 and each view at its sViewsWithIds index. The
 * private constructor casts slots 1 to 18 by position into the parent constructor and keeps the
 * root LinearLayout. With no variables or observables bound, the remaining methods only manage one
 * dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class PopupWindowCreateReplenishOrderBindingImpl extends PopupWindowCreateReplenishOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices are assigned in alphabetical order of field name, from ivAnnex at 1 to vPrePay
        // at 18. Inserting an id shifts every later index, and the casts below must shift with it.
        sViewsWithIds.put(R.id.ivAnnex, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivRight1, 3);
        sViewsWithIds.put(R.id.llAccount, 4);
        sViewsWithIds.put(R.id.llCreateOrder, 5);
        sViewsWithIds.put(R.id.rlAnnex, 6);
        sViewsWithIds.put(R.id.rlUsePrePay, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.tvAccountTotal, 9);
        sViewsWithIds.put(R.id.tvAnnexTitle, 10);
        sViewsWithIds.put(R.id.tvBalanceTotal, 11);
        sViewsWithIds.put(R.id.tvCreateOrder, 12);
        sViewsWithIds.put(R.id.tvPrePayTitle, 13);
        sViewsWithIds.put(R.id.tvTotal, 14);
        sViewsWithIds.put(R.id.tvUsableBalanceTips, 15);
        sViewsWithIds.put(R.id.tvUsableBalanceTitle, 16);
        sViewsWithIds.put(R.id.tvUsePrePay, 17);
        sViewsWithIds.put(R.id.vPrePay, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupWindowCreateReplenishOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus 18 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PopupWindowCreateReplenishOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. Slots 5, 12 and 17 use the library's
        // layout and text types, and slot 18 is a plain View; if a view's type changes in the
        // layout, its cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.noober.background.view.BLLinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // The root has no entry in sViewsWithIds, yet it is read from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen here.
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
            // No expressions exist, so nothing is computed; clearing the flag ends the pending
            // state that requestRebind started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
