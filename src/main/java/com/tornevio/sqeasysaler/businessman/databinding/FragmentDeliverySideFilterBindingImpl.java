/*
 * Builds the side filter binding from a layout whose root is a RelativeLayout, with no variables
 * and nothing observed. mapBindings uses sViewsWithIds to put the six views with ids in slots 1 to
 * 6. The constructor passes them to the base class and keeps the root. The dirty flag goes from
 * set to clear once executeBindings runs.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDeliverySideFilterBindingImpl extends FragmentDeliverySideFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.lyCustomer, 1);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.tvCustomerName, 2);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.view1, 3);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.clBt, 4);
        // These ids use underscores, but slot 5 is passed as resetTv and slot 6 as okTv, so the id
        // table and the constructor order must change together.
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.reset_tv, 5);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.ok_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDeliverySideFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeliverySideFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it and calling requestRebind keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // No observable fields are registered (the local field count passed up is 0), so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
