/*
 * Concrete binding for the calculation record layout. The ids are mapped to slots 1 through 6,
 * mapBindings fills a seven-element array from the root view tree, and the private constructor
 * passes the slots to the parent's fields while keeping slot 0 as the root LinearLayout. Nothing
 * is data-bound, so invalidateAll sets the dirty flag and executeBindings clears it without
 * changing any view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class ModuleBusinessmanExpenseContractCalculateRecordBindingImpl extends ModuleBusinessmanExpenseContractCalculateRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are the indexes the private constructor reads; vHeaderMargin at slot 1 becomes the
        // parent's last argument.
        sViewsWithIds.put(R.id.vHeaderMargin, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.tvCalculateName, 3);
        sViewsWithIds.put(R.id.tvCalculateDate, 4);
        sViewsWithIds.put(R.id.tvCalculatePeriod, 5);
        sViewsWithIds.put(R.id.vDivider, 6);
    }
    /**
     * All bits set at construction, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleBusinessmanExpenseContractCalculateRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleBusinessmanExpenseContractCalculateRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, and the arguments are in parent order. For example, bindings[4]
        // becomes tvCalculateDate and bindings[3] becomes tvCalculateName, as the id map assigns.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first; setRootTag then records this binding on that root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because invalidation has only one cause here.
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
            // Reports success for any id while storing nothing, since no variable fields exist.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects were registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }

}
