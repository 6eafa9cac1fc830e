/*
 * Builds the side-filter binding from an inflated root. mapBindings walks the view tree into a
 * 10-slot array: slot 0 is read as the RelativeLayout mboundView0, and slots 1 to 9 belong to the
 * ids listed in sViewsWithIds. The private constructor passes those slots to the superclass in its
 * parameter order, then clears the slot-0 view's tag and tags the root. The layout declares no
 * variables, so the dirty-flag cycle only moves from pending, set by invalidateAll, to clean, set
 * by executeBindings, without touching any view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentBusinessDailyReportSideFilterBindingImpl extends FragmentBusinessDailyReportSideFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; no id here uses slot 0, which
        // mboundView0 reads instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSelectStaff, 1);
        sViewsWithIds.put(R.id.tvStaffName, 2);
        sViewsWithIds.put(R.id.vStaffDividingLine, 3);
        sViewsWithIds.put(R.id.llSelectAccount, 4);
        sViewsWithIds.put(R.id.tvAccountName, 5);
        sViewsWithIds.put(R.id.llSelectDepartment, 6);
        sViewsWithIds.put(R.id.tvDepartment, 7);
        sViewsWithIds.put(R.id.tvReset, 8);
        sViewsWithIds.put(R.id.tvSure, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBusinessDailyReportSideFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, slot 0 plus the nine mapped ids; mapping another id needs this
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessDailyReportSideFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false; the slots are picked by type, for example llSelectAccount comes from slot
        // 4 and llSelectStaff from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pending-binding pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because no variables are declared; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set but stores nothing, since the layout declares no
        // variables to hold.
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
            // Clearing the flags is the whole binding step, because no view expression depends on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
