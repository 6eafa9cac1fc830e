/*
 * Concrete binding for the slide layout: it resolves ten views by id plus the root, passes the ten
 * to the abstract parent, and keeps the root RelativeLayout in a private field. setVariable stores
 * nothing and onFieldChange reports no change, so executeBindings only clears the dirty flag. The
 * flag starts with every bit set. invalidateAll sets it to 1, hasPendingBindings reads it, and
 * executeBindings zeroes it, each under the instance's monitor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentAddAccountReconciliationSlideBindingImpl extends FragmentAddAccountReconciliationSlideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 10 and leaves slot 0 for the root; R.id.swDisplay gets slot 6, which
        // is later cast to SwitchCompat.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlSelectBillType, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvBillTypeName, 3);
        sViewsWithIds.put(R.id.ivRight, 4);
        sViewsWithIds.put(R.id.vLine, 5);
        sViewsWithIds.put(R.id.swDisplay, 6);
        sViewsWithIds.put(R.id.llReset, 7);
        sViewsWithIds.put(R.id.tvReset, 8);
        sViewsWithIds.put(R.id.llSure, 9);
        sViewsWithIds.put(R.id.tvSure, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddAccountReconciliationSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 11 is the root slot plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddAccountReconciliationSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, so slot 4 (ivRight) comes first and slot
        // 10 (tvSure) comes eighth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // The root sits in slot 0 but has no field in the parent, so it is kept here as a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root during mapping; this must come after the assignment
        // above.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on it can locate it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so the monitor is not held while
        // scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings first runs, since both the initial value and
            // invalidateAll leave the flag nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without keeping them, and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed under the same lock as invalidateAll, so an invalidation after this point
            // still requests another rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
