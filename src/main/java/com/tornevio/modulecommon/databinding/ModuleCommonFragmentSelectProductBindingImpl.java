/*
 * Builds the product-picker binding from an inflated tree. It walks the tree once and maps 22
 * views with ids, plus the root, into a 23-slot array, then hands each slot to the parent
 * constructor by position. The binding holds no variables and watches no fields, so the rebind
 * cycle never writes to a view. Its only state is mDirtyFlags: it starts with all bits set,
 * invalidateAll narrows it to one bit, and executeBindings clears it.
 */
package com.tornevio.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;

public class ModuleCommonFragmentSelectProductBindingImpl extends ModuleCommonFragmentSelectProductBinding  {

    /**
     * null because no bound layouts are included inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // mapBindings places there itself, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.evContent, 3);
        sViewsWithIds.put(R.id.ivAddCommodity, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivFieldSetting, 6);
        sViewsWithIds.put(R.id.ivHistoryQtySort, 7);
        sViewsWithIds.put(R.id.llFilter, 8);
        sViewsWithIds.put(R.id.llHistoryDateFilter, 9);
        sViewsWithIds.put(R.id.llHistoryFilter, 10);
        sViewsWithIds.put(R.id.llHistoryQtySort, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.rlShoppingCar, 13);
        sViewsWithIds.put(R.id.rvPType, 14);
        sViewsWithIds.put(R.id.rvType, 15);
        sViewsWithIds.put(R.id.tvHistoryPeroid, 16);
        sViewsWithIds.put(R.id.tvHistoryQtySort, 17);
        sViewsWithIds.put(R.id.tvPTypeQty, 18);
        sViewsWithIds.put(R.id.tvSearchCancel, 19);
        sViewsWithIds.put(R.id.tvSelectPTypeAddQty, 20);
        sViewsWithIds.put(R.id.tvSure, 21);
        sViewsWithIds.put(R.id.vHistoryFilterDividingLine, 22);
    }

    public ModuleCommonFragmentSelectProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root at index 0 plus the 22 ids above. For example,
        // R.id.vHistoryFilterDividingLine lands at slot 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ModuleCommonFragmentSelectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the matching parameter type, so a layout change that moves or
        // retypes a view fails here with a ClassCastException. Slot 0, the root, becomes
        // drawerLayout, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.tornevio.modulecomponent.widget.SearchEditText) bindings[2]
            , (com.tornevio.modulecomponent.widget.EmptyContentView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            );
        // Clears the root's tag now that mapping is done. setRootTag then stores this binding on
        // the root so that bind(view) can find it later.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Starts the first pass. hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with a single bit; any non-zero value means
                // a pass is pending. The lock orders this write with the read in
                // hasPendingBindings and the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings instead of running it now.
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
        // No variables exist, so every id is answered true and the object is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there is no expression to evaluate or view to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
