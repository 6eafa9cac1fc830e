/*
 * Wires the views of the overflow-order creation layout into a binding object. A static id table
 * tells mapBindings which of 23 array slots each view fills, and the private constructor casts
 * those slots in the superclass's parameter order. No variables or observable fields are bound, so
 * the only state is one dirty bit: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCreateOverFlowOrderBindingImpl extends FragmentCreateOverFlowOrderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so these 22 ids plus the root give the 23 slots asked of
     * mapBindings; slots 5, 7 and 8 hold the InKType row.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivMore, 3);
        sViewsWithIds.put(R.id.llHeader, 4);
        sViewsWithIds.put(R.id.rlInKType, 5);
        sViewsWithIds.put(R.id.tvAsterisk, 6);
        sViewsWithIds.put(R.id.tvInKType, 7);
        sViewsWithIds.put(R.id.tvInKTypeName, 8);
        sViewsWithIds.put(R.id.ivRight, 9);
        sViewsWithIds.put(R.id.rlEType, 10);
        sViewsWithIds.put(R.id.tvETypeAsterisk, 11);
        sViewsWithIds.put(R.id.tvEType, 12);
        sViewsWithIds.put(R.id.tvETypeName, 13);
        sViewsWithIds.put(R.id.ivETypeRight, 14);
        sViewsWithIds.put(R.id.llScan, 15);
        sViewsWithIds.put(R.id.llAddPType, 16);
        sViewsWithIds.put(R.id.rv, 17);
        sViewsWithIds.put(R.id.vDividingBottom, 18);
        sViewsWithIds.put(R.id.rlBottom, 19);
        sViewsWithIds.put(R.id.tvTotalMoney, 20);
        sViewsWithIds.put(R.id.tvTotalNum, 21);
        sViewsWithIds.put(R.id.tvCreate, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings is true before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateOverFlowOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array from the table; a new
        // id-bearing view needs both an entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCreateOverFlowOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched; each index must match the table,
        // e.g. slot 5 is rlInKType, since the superclass takes views by position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag lets setRootTag record this binding on it, which a later bind on
        // that view looks up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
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
        synchronized(this) {
            // No view receives data; clearing under the lock used by invalidateAll keeps
            // hasPendingBindings false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
}
