/*
 * Fills the distribution side-filter binding from an already inflated view tree. mapBindings walks
 * the tree once and uses the static id table to put each of the 12 identified views into its slot,
 * and the private constructor hands those slots to the superclass in its parameter order. No
 * variables or observables are bound, so rebinding only clears mDirtyFlags, which invalidateAll
 * sets and hasPendingBindings reads.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentDistributionFilterSideBindingImpl extends FragmentDistributionFilterSideBinding {

    /**
     * Null means mapBindings has no included layouts to resolve, so every slot comes from
     * sViewsWithIds.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its bindings-array index; for example R.id.ok_tv is put at slot 12,
     * which the constructor passes as okTv.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lySelectClient, 1);
        sViewsWithIds.put(R.id.tvClientName, 2);
        sViewsWithIds.put(R.id.lyDealWithName, 3);
        sViewsWithIds.put(R.id.tvDealWithName, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.lyDepotName, 6);
        sViewsWithIds.put(R.id.tvDepotName, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.labelGroup, 9);
        sViewsWithIds.put(R.id.clBt, 10);
        sViewsWithIds.put(R.id.reset_tv, 11);
        sViewsWithIds.put(R.id.ok_tv, 12);
    }
    /**
     * -1 sets every bit, so a new binding counts as pending until the first executeBindings resets
     * it to zero.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDistributionFilterSideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve ids fill slots 1 to 12 and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDistributionFilterSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, and the casts follow the superclass parameter order (clBt,
        // labelGroup, …, view2), so slot 10 comes first and slot 8 last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.tornevio.modulecomponent.widget.label.LabelGroup) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is the root element; the cast must match its RelativeLayout type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root, now that mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view through the library's tag, so a later lookup on
        // that root finds this binding.
        setRootTag(root);
        // Runs after every field is assigned so the first rebind request sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is shared with hasPendingBindings and executeBindings, so each access holds
        // this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 1 count as pending; only zero after executeBindings means nothing is
            // left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not kept, and every id reports as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so rebinding just marks the binding clean without touching
            // views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so no change is reported.
        return false;
    }
}
