/*
 * Concrete binding for the edit-rebate-term layout. In one pass over the inflated tree it resolves
 * the seven views that have IDs, plus the root, and hands them to the parent's fields. The layout
 * has no variables or expressions, so the dirty flag only records whether a rebind is pending. The
 * constructor marks it dirty, requestRebind schedules executeBindings, and executeBindings just
 * clears the flag again.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public class ModuleBusinessmanPopupWindowEditRebateTermBindingImpl extends ModuleBusinessmanPopupWindowEditRebateTermBinding  {

    /**
     * Null because the layout has no included layouts; mapBindings therefore searches only for the
     * IDs listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to a slot in the bindings array, with slot 0 reserved for the root.
        // For example, R.id.etRemark goes to slot 5, which the constructor casts to BLEditText and
        // passes as etRemark.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etContractName, 1);
        sViewsWithIds.put(R.id.llExpenseType, 2);
        sViewsWithIds.put(R.id.tvExpenseType, 3);
        sViewsWithIds.put(R.id.llRemark, 4);
        sViewsWithIds.put(R.id.etRemark, 5);
        sViewsWithIds.put(R.id.tvMaxQty, 6);
        sViewsWithIds.put(R.id.tvSure, 7);
    }
    /**
     * Root view taken from slot 0; the cast requires the layout root to be a BLLinearLayout.
     */
    @NonNull
    private final BLLinearLayout mboundView0;

    public ModuleBusinessmanPopupWindowEditRebateTermBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the seven mapped IDs plus the root slot, so it must grow whenever an ID is
        // added to the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleBusinessmanPopupWindowEditRebateTermBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Each index must match the slot given in the static block;
        // otherwise the cast throws or the wrong view lands in a field.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (BLEditText) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (BLTextView) bindings[7]
            );
        this.mboundView0 = (BLLinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones default becomes 0x1 and a first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no separate variables whose changes need
                // tracking.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is not stored, and true is returned for any ID.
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
            // Nothing needs applying, so resetting to 0 is all that makes hasPendingBindings
            // return false afterward.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
