/*
 * Fills the plan-rate binding from an inflated view tree. Eight ids map to slots 1–8 of a 9-slot
 * array, and slot 0 is the root, which here is the SmartRefreshLayout. Nothing is observed and no
 * variables exist, so each binding pass just clears the dirty flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentPlanCompleteRateBindingImpl extends FragmentPlanCompleteRateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the views' order in the layout; for example aaChart gets 3 because
        // it sits inside flChart, which got 2.
        sViewsWithIds.put(R.id.tvTodayRank, 1);
        sViewsWithIds.put(R.id.flChart, 2);
        sViewsWithIds.put(R.id.aaChart, 3);
        sViewsWithIds.put(R.id.tvRankTitle, 4);
        sViewsWithIds.put(R.id.lvReverse, 5);
        sViewsWithIds.put(R.id.tvSortName, 6);
        sViewsWithIds.put(R.id.ivSortIcon, 7);
        sViewsWithIds.put(R.id.rvPlanAchieveRate, 8);
    }

    public FragmentPlanCompleteRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 9 covers the root in slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPlanCompleteRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // refreshLayout comes from slot 0 because it is the root, so no id entry for it appears in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root's tag is cleared through refreshLayout, since no separate root field exists in
        // this class.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with one dirty bit, so the first scheduled pass runs executeBindings once.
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
        // Synchronizing on this pairs with executeBindings, which clears the same flag under the
        // same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any id gets true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; there are no expressions to evaluate or views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
