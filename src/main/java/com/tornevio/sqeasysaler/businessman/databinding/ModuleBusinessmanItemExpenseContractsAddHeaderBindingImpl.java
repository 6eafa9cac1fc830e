/*
 * Concrete header binding: a static table maps each view id to a slot, and mapBindings fills a
 * 15-slot array from the inflated tree. The private constructor casts those slots into the
 * parent's fields. A single dirty bit follows the usual data-binding cycle: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it. No values
 * are written to views, because setVariable and onFieldChange change no state.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class ModuleBusinessmanItemExpenseContractsAddHeaderBindingImpl extends ModuleBusinessmanItemExpenseContractsAddHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Each id maps to its index in the bindings array. For example, R.id.etContractName maps
        // to 2, so the constructor reads the contract name field from bindings[2]. Slot 0 is
        // reserved for the root view, which is why numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llDetailHeader, 1);
        sViewsWithIds.put(R.id.etContractName, 2);
        sViewsWithIds.put(R.id.llCustomerName, 3);
        sViewsWithIds.put(R.id.tvCustomerName, 4);
        sViewsWithIds.put(R.id.llImplementationPeriod, 5);
        sViewsWithIds.put(R.id.tvImplementationPeriod, 6);
        sViewsWithIds.put(R.id.llRemark, 7);
        sViewsWithIds.put(R.id.tvRemark, 8);
        sViewsWithIds.put(R.id.llAnnex, 9);
        sViewsWithIds.put(R.id.ivAnnex, 10);
        sViewsWithIds.put(R.id.tvAnnex, 11);
        sViewsWithIds.put(R.id.tvImportTemplate, 12);
        sViewsWithIds.put(R.id.tvCommonTerm, 13);
        sViewsWithIds.put(R.id.tvDisplayTerm, 14);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;

    public ModuleBusinessmanItemExpenseContractsAddHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are used: index 0 for the root plus the fourteen ids registered above. Lowering
        // the count below the highest index (14) would make mapBindings fail when it stores that
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleBusinessmanItemExpenseContractsAddHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observables are tracked. Each cast index must
        // equal the number registered for that id; for example, tvImportTemplate comes from
        // bindings[12] and tvCommonTerm from bindings[13].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.noober.background.view.BLLinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to recognise the bound root, so the tag is
        // free for other use.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind or getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists because there are no variables or observables to give their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings on the next frame, or runs it at once through
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every call returns true whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock used by invalidateAll ends the pending state;
            // no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
