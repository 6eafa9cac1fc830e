/*
 * Concrete binding for the arrears-bill filter layout, with no expressions to evaluate. The
 * constructor maps the inflated tree into a nine-slot array and casts each slot to its field type
 * for the parent. It then clears the root's tag and stores itself on the root. A dirty-flag long,
 * locked on this, tracks whether a rebind is pending: invalidateAll sets it and executeBindings
 * resets it to zero.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentSelectArrearsBillFilterBindingImpl extends FragmentSelectArrearsBillFilterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout ids with underscores, reset_tv and ok_tv, link here to the camelCase fields
        // resetTv and okTv through their slot numbers 7 and 8. Slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyDealWithName, 1);
        sViewsWithIds.put(R.id.tvDealWithName, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.lyOrderTypeName, 4);
        sViewsWithIds.put(R.id.tvOrderTypeName, 5);
        sViewsWithIds.put(R.id.clBt, 6);
        sViewsWithIds.put(R.id.reset_tv, 7);
        sViewsWithIds.put(R.id.ok_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSelectArrearsBillFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight mapped ids. A slot number of 9 or higher in sViewsWithIds
        // would not fit this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectArrearsBillFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index. For example, ok_tv was put at 8, so bindings[8] becomes okTv,
        // the fourth view argument. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // The root slot is cast to RelativeLayout, so the cast throws if the layout's root element
        // is a different type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag so that DataBindingUtil.getBinding(root) can find
        // it.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for "everything dirty", because there are no variables
                // to track separately.
                mDirtyFlags = 0x1L;
        }
        // A second call while a rebind is still pending does not schedule another one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with executeBindings resetting the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is answered as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
