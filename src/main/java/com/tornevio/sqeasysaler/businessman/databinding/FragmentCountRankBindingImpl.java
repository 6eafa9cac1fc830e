/*
 * Concrete binding for the count-rank layout, built by one walk over the view tree. The static
 * table gives each view id a slot in the array that mapBindings fills, with slot 0 for the root.
 * The constructor casts each slot to its view type and passes it to the base class. Nothing is
 * bound from variables or observable fields, so a rebind only clears the dirty flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCountRankBindingImpl extends FragmentCountRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings looks up only the ids listed below.
        sIncludes = null;

        // Slots run from 1 to 16, and each must match the index cast in the constructor. For
        // example, R.id.tvTodayRank is slot 2, which becomes the tvTodayRank argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vCenter, 1);
        sViewsWithIds.put(R.id.tvTodayRank, 2);
        sViewsWithIds.put(R.id.vOutPlanMark, 3);
        sViewsWithIds.put(R.id.tvOutPlanVisit, 4);
        sViewsWithIds.put(R.id.lyOutPlan, 5);
        sViewsWithIds.put(R.id.vPlanMark, 6);
        sViewsWithIds.put(R.id.tvPlanVisit, 7);
        sViewsWithIds.put(R.id.flChart, 8);
        sViewsWithIds.put(R.id.aaChart, 9);
        sViewsWithIds.put(R.id.tvTodayCount, 10);
        sViewsWithIds.put(R.id.tvTodayAverageCount, 11);
        sViewsWithIds.put(R.id.tvRankTitle, 12);
        sViewsWithIds.put(R.id.lvReverse, 13);
        sViewsWithIds.put(R.id.tvSortName, 14);
        sViewsWithIds.put(R.id.ivSortIcon, 15);
        sViewsWithIds.put(R.id.rvVisitCountRank, 16);
    }

    public FragmentCountRankBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seventeen slots: the root at slot 0 plus the 16 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCountRankBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0, the root, goes to refreshLayout. Slots 3 and 6 go to the last two parameters,
        // vOutPlanMark and vPlanMark, because the base constructor lists them after vCenter.
        super(bindingComponent, root, 0
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.noober.background.view.BLView) bindings[3]
            , (com.noober.background.view.BLView) bindings[6]
            );
        // Clears the tag on the root that mapBindings read, then setRootTag records this binding
        // on the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, since its initializer runs after the base
                // constructor returns. This narrows it to one bit, which is still nonzero, so a
                // binding stays pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // No observable fields were registered (the local field count is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
