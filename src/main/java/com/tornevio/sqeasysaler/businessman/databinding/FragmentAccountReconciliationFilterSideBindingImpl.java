/*
 * Concrete binding for the account-reconciliation filter-side layout. A single mapBindings pass
 * over the inflated tree fills sixteen slots, and the private constructor casts and reorders them
 * into the superclass fields. No variables or observable fields exist, so binding work reduces to
 * a dirty flag shared by invalidateAll, hasPendingBindings and executeBindings. Construction
 * finishes by invalidating, which schedules one rebind that just clears the flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentAccountReconciliationFilterSideBindingImpl extends FragmentAccountReconciliationFilterSideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout's order, while the constructor's arguments follow
        // field-name order. For example, R.id.clBt maps to slot 13, yet bindings[13] is passed
        // first because clBt is the first field parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSelectCustomer, 1);
        sViewsWithIds.put(R.id.tvClientName, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.llStatus, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.tvStatusName, 6);
        sViewsWithIds.put(R.id.ivRight, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.rlOrderTaker, 9);
        sViewsWithIds.put(R.id.tvOrderTaker, 10);
        sViewsWithIds.put(R.id.tvOrderTakerName, 11);
        sViewsWithIds.put(R.id.ivRightByOrderTaker, 12);
        sViewsWithIds.put(R.id.clBt, 13);
        sViewsWithIds.put(R.id.tvReset, 14);
        sViewsWithIds.put(R.id.tvSure, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAccountReconciliationFilterSideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: fifteen mapped ids plus slot 0 for the RelativeLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAccountReconciliationFilterSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's lookup tag is cleared, then this binding is stored on the root so getBinding
        // can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests finds a fully built
        // binding.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // No view is updated. Zeroing the flag makes hasPendingBindings return false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
