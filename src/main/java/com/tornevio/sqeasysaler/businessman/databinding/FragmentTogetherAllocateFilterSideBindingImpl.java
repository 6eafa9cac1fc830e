/*
 * Concrete binding for fragment_together_allocate_filter_side. Its constructor maps the nine views
 * that have IDs, plus the RelativeLayout root, into one array and passes them to the abstract
 * parent in its field order. It then registers itself on the root. The dirty-flag methods only set
 * and clear one bit, and executeBindings writes nothing to any view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentTogetherAllocateFilterSideBindingImpl extends FragmentTogetherAllocateFilterSideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array, with slot 0 for the root; the snake-case ids
        // reset_tv and ok_tv land at slots 8 and 9 and become resetTv and okTv below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lySelectClient, 1);
        sViewsWithIds.put(R.id.tvClientName, 2);
        sViewsWithIds.put(R.id.lyDealWithName, 3);
        sViewsWithIds.put(R.id.tvDealWithName, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.labelGroup, 6);
        sViewsWithIds.put(R.id.clBt, 7);
        sViewsWithIds.put(R.id.reset_tv, 8);
        sViewsWithIds.put(R.id.ok_tv, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTogetherAllocateFilterSideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine views with IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTogetherAllocateFilterSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, clBt is the first view parameter and comes from bindings[7], matching
        // put(R.id.clBt, 7) above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.tornevio.modulecomponent.widget.label.LabelGroup) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag before setRootTag stores this binding on the root, where
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones start value; any nonzero value means a pass is
                // pending.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0 above), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
