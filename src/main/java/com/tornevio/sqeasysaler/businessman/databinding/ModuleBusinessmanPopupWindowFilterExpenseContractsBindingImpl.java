/*
 * Concrete binding for the expense-contract filter layout. It finds the seven views that have IDs,
 * plus the root, in one mapBindings pass and passes them to the parent's fields. The layout binds
 * no variables or expressions, so the single dirty bit only records whether a rebind is pending.
 * The constructor marks it dirty through invalidateAll, requestRebind schedules executeBindings,
 * and executeBindings just clears the bit.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public class ModuleBusinessmanPopupWindowFilterExpenseContractsBindingImpl extends ModuleBusinessmanPopupWindowFilterExpenseContractsBinding  {

    /**
     * Null because no layouts are included; mapBindings looks only for the IDs listed in the
     * static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 1 to 7, with slot 0 holding the root. For example, R.id.ivRefresh
        // goes to slot 7, which the constructor casts to ImageView and passes first as ivRefresh.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCustomer, 1);
        sViewsWithIds.put(R.id.tvCustomerName, 2);
        sViewsWithIds.put(R.id.rvContractState, 3);
        sViewsWithIds.put(R.id.rvStatusOfExpiry, 4);
        sViewsWithIds.put(R.id.tvReset, 5);
        sViewsWithIds.put(R.id.tvSure, 6);
        sViewsWithIds.put(R.id.ivRefresh, 7);
    }
    /**
     * Layout root from slot 0; the cast requires it to be a BLLinearLayout.
     */
    @NonNull
    private final BLLinearLayout mboundView0;

    public ModuleBusinessmanPopupWindowFilterExpenseContractsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: seven mapped IDs plus the root. The count must change together with the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleBusinessmanPopupWindowFilterExpenseContractsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. The argument order follows the parent constructor, not the slot
        // numbers, so each index must match the slot given in the static block.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (BLTextView) bindings[5]
            , (BLTextView) bindings[6]
            );
        this.mboundView0 = (BLLinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set the all-ones default, which invalidateAll replaces
        // with 0x1 before requesting the first rebind.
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
            // Stays true from construction or invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the value is not kept, and true is returned whatever the
        // ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs applying; clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
