/*
 * Concrete binding for the expense contract detail layout. It maps each view id to a slot in a
 * bindings array, and mapBindings walks the inflated tree once to fill that array. The constructor
 * then passes the typed views to the parent constructor. The binding has no variables and no
 * observed fields, so the rebind cycle only toggles a dirty flag. The constructor marks the
 * binding dirty and requests a rebind, and executeBindings clears the flag without touching any
 * view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ModuleBusinessmanFragmentExpenseContractDetailBindingImpl extends ModuleBusinessmanFragmentExpenseContractDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root. For that reason mapBindings asks
        // for 8 slots: the root plus these seven ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rvExpenseContracts, 4);
        sViewsWithIds.put(R.id.tvModify, 5);
        sViewsWithIds.put(R.id.tvTerminationOfContract, 6);
        sViewsWithIds.put(R.id.tvCancelOfContract, 7);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and it stays
     * non-zero until executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleBusinessmanFragmentExpenseContractDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleBusinessmanFragmentExpenseContractDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in slot order. For example,
        // tvCancelOfContract is the fourth parameter but comes from bindings[7], so each index
        // must match the id registered above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no variables, so any non-zero value can only mean the first bind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded, and true is returned whatever the id is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so this
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views. Clearing the flags is what makes
            // hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
