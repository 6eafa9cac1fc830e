/*
 * Concrete binding for the filter side layout. The static block maps each view id to a slot index,
 * and the public constructor calls mapBindings on the root to fill a sixteen-element array. The
 * private constructor then hands those slots to the parent's fields and keeps slot 0 as the root.
 * No variables or expressions are bound, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one flag and never touches a view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class ModuleBusinessmanCustomerDistributionFliterSideBindingImpl extends ModuleBusinessmanCustomerDistributionFliterSideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the root view, so the fifteen ids fill slots
        // 1 to 15.
        sViewsWithIds.put(R.id.lySelectCustomerClassify, 1);
        sViewsWithIds.put(R.id.tvCustomerName, 2);
        sViewsWithIds.put(R.id.llCustomerLine, 3);
        sViewsWithIds.put(R.id.tvLine, 4);
        sViewsWithIds.put(R.id.view6, 5);
        sViewsWithIds.put(R.id.llCustomerStatus, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.view9, 8);
        sViewsWithIds.put(R.id.llCharge, 9);
        sViewsWithIds.put(R.id.tvPersonEType, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.labelGroup, 12);
        sViewsWithIds.put(R.id.clBt, 13);
        sViewsWithIds.put(R.id.reset_tv, 14);
        sViewsWithIds.put(R.id.ok_tv, 15);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleBusinessmanCustomerDistributionFliterSideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 16, must exceed the highest slot, which is 15 for ok_tv, so that every
        // mapped view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ModuleBusinessmanCustomerDistributionFliterSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, resetTv
        // reads slot 14 and okTv reads slot 15, matching reset_tv and ok_tv above. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.tornevio.modulecomponent.widget.label.LabelGroup) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is the root, cast to RelativeLayout. Its tag is cleared, and setRootTag then
        // records this binding on the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once even though
        // nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so scheduling does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields here, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because the local field count is 0, no observable object is registered and this never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate or views to update.
            mDirtyFlags = 0;
        }
    }

}
