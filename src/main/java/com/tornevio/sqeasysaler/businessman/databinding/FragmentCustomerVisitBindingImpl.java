/*
 * Supplies the concrete binding for the customer visit layout: thirteen view ids map to slots 1 to
 * 13, and the root DrawerLayout sits in slot 0. The public constructor lets mapBindings walk the
 * view tree into a fourteen-slot array, and the private one casts each slot to the type its
 * superclass parameter expects. The root needs no separate field because it is passed on as
 * dlSide. One dirty-flag long tracks pending work: invalidateAll sets it, and executeBindings
 * clears it without binding any expressions.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCustomerVisitBindingImpl extends FragmentCustomerVisitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the ids in this table, but the superclass takes its arguments
        // in another order. For example, back_iv in slot 2 becomes the first constructor argument,
        // backIv.
        sViewsWithIds.put(R.id.rlFragmentTitle, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.tvFragmentTitle, 3);
        sViewsWithIds.put(R.id.tvVisitRecord, 4);
        sViewsWithIds.put(R.id.tvAddCustomer, 5);
        sViewsWithIds.put(R.id.rlSearch, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.ivCancelSearch, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.tvAddVisitPlan, 12);
        sViewsWithIds.put(R.id.sideLabelRightFv, 13);
    }

    public FragmentCustomerVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the root at slot 0 plus the ids at slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.tornevio.modulecomponent.widget.AutoSearchEditText) bindings[7]
            , (com.noober.background.view.BLImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (com.tornevio.modulecomponent.widget.layout.LabelTabLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // dlSide is the root from slot 0; its tag is cleared, and setRootTag then records this
        // binding on the root view.
        this.dlSide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to a single bit; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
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
        // With 0 local fields registered, no observed change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; resetting the flag is what ends the pending
            // state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
