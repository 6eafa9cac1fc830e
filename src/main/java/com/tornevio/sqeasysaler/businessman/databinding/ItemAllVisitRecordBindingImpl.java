/*
 * Binds the visit-record list item layout: the constructor maps the inflated view tree into a
 * 17-slot array, passes sixteen child views to the abstract parent, and keeps the root layout
 * itself. The layout has no binding variables, so setVariable stores nothing and executeBindings
 * only clears the dirty state. That state is mDirtyFlags, read and written under the instance
 * lock. invalidateAll sets it to 1 and schedules a rebind, hasPendingBindings reports whether it
 * is nonzero, and executeBindings resets it to 0.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemAllVisitRecordBindingImpl extends ItemAllVisitRecordBinding  {

    /**
     * No included layouts, so mapBindings gets null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so
        // numbering starts at 1 and the highest slot, 16, fixes the array size of 17 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCustomerName, 1);
        sViewsWithIds.put(R.id.lyGotoPlan, 2);
        sViewsWithIds.put(R.id.tvVisitType, 3);
        sViewsWithIds.put(R.id.ivGoto, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.lyEType, 6);
        sViewsWithIds.put(R.id.ivHeaderPic, 7);
        sViewsWithIds.put(R.id.lyETypeInfo, 8);
        sViewsWithIds.put(R.id.lyClientInfo, 9);
        sViewsWithIds.put(R.id.tvETypeName, 10);
        sViewsWithIds.put(R.id.tvDepartment, 11);
        sViewsWithIds.put(R.id.tvVisitDate, 12);
        sViewsWithIds.put(R.id.ivAddress, 13);
        sViewsWithIds.put(R.id.tvArriveDeviate, 14);
        sViewsWithIds.put(R.id.tvLeaveDeviate, 15);
        sViewsWithIds.put(R.id.recycler, 16);
    }
    @NonNull
    private final com.noober.background.view.BLRelativeLayout mboundView0;

    public ItemAllVisitRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 17 entries: the root in slot 0 plus one
        // view for each id registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemAllVisitRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own argument order, not slot order; for example slot 13,
        // the ivAddress view, is passed first and slot 5 last. The 0 means no observable fields
        // are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (com.noober.background.view.BLRelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings and clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables to track separately.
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
        // Returns true for any variableId without storing the value.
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
            // Nothing to push into the views, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as dirty from creation; the constructor's
     * invalidateAll then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
