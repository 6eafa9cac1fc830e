/*
 * Concrete binding for a layout whose root is a DrawerLayout and which has twenty-five views with
 * ids. mapBindings fills a 26-slot array from the root. The constructor casts every slot,
 * including slot 0, and hands all of them to the superclass, so the root is reachable through the
 * inherited field sideDl rather than a private mboundView0. After tagging the root, the
 * constructor calls invalidateAll. From then on mDirtyFlags is the only state: it is nonzero while
 * a rebind is pending and zero after executeBindings, which writes nothing to any view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentStockBindingImpl extends FragmentStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The value is the slot index; slots run from 1 to 25, and 0 is reserved for the root,
        // which is why mapBindings gets 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvBottom, 1);
        sViewsWithIds.put(R.id.cvFilter, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.fcvSide, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivCancelSearch, 6);
        sViewsWithIds.put(R.id.ivConfig, 7);
        sViewsWithIds.put(R.id.ivPriceShort, 8);
        sViewsWithIds.put(R.id.ivQtySort, 9);
        sViewsWithIds.put(R.id.ivScan, 10);
        sViewsWithIds.put(R.id.lvEditSearch, 11);
        sViewsWithIds.put(R.id.lvStockCommodity, 12);
        sViewsWithIds.put(R.id.lvStockMoney, 13);
        sViewsWithIds.put(R.id.lvStockQty, 14);
        sViewsWithIds.put(R.id.lyClassify, 15);
        sViewsWithIds.put(R.id.lyDepotSort, 16);
        sViewsWithIds.put(R.id.lyPriceSort, 17);
        sViewsWithIds.put(R.id.lyQtySort, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.refreshLayout, 20);
        sViewsWithIds.put(R.id.rvTitle, 21);
        sViewsWithIds.put(R.id.tvStockMoney, 22);
        sViewsWithIds.put(R.id.tvStockQty, 23);
        sViewsWithIds.put(R.id.tvStockTypeNum, 24);
        sViewsWithIds.put(R.id.tvTitle, 25);
    }

    public FragmentStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 0,
        // the DrawerLayout root, comes between slots 21 and 22. Several slots use library or
        // custom view types (ConstraintLayout, FragmentContainerView, BLImageView, BLLinearLayout,
        // EmptySwipeRecyclerView), and each cast must match the class of the inflated view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.tornevio.modulecomponent.widget.AutoSearchEditText) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.noober.background.view.BLImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.noober.background.view.BLLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // The root's tag is cleared through sideDl, the inherited field set from slot 0, since
        // this class keeps no separate root field.
        this.sideDl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit 0x1; either way,
                // hasPendingBindings returns true.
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
        // Only clears the flags; there is no expression to evaluate, so no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
