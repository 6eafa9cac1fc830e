/*
 * Fills the freight-setting popup's seven view fields from an inflated tree. The static table
 * gives six view ids slots 1 to 6, and the public constructor has mapBindings collect them, plus
 * the root in slot 0, into a seven-slot array. The private constructor passes those slots to the
 * superclass. With no bound expressions, mDirtyFlags is the only state: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class PopupWindowSetFreightBindingImpl extends PopupWindowSetFreightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow view order from 1 up; a new id needs its own slot and a larger count
        // in the mapBindings call.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.etFreightTotalAmount, 2);
        sViewsWithIds.put(R.id.rgApportionmentMethod, 3);
        sViewsWithIds.put(R.id.rbByQty, 4);
        sViewsWithIds.put(R.id.rbByAmount, 5);
        sViewsWithIds.put(R.id.tvFreightSure, 6);
    }

    public PopupWindowSetFreightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupWindowSetFreightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order: slot 2 (etFreightTotalAmount) first, slot 0, the
        // root, as the llFreight LinearLayout third, and slot 6 (tvFreightSure) last; the 0 means
        // no observable fields.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.noober.background.view.BLRadioButton) bindings[5]
            , (com.noober.background.view.BLRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[6]
            );
        // Clears the root's tag before setRootTag stores this binding on the same view.
        this.llFreight.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with flag 0, so the first scheduled
        // pass runs once.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view properties are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
