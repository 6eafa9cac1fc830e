/*
 * Concrete binding for fragment_sale_report. It maps the root plus 28 id-carrying views into one
 * array in a single tree pass, and hands each slot to the superclass's final fields. The layout
 * has no variables and no observable fields, so one dirty flag is all the state kept. Construction
 * marks that flag and requests a rebind, and hasPendingBindings reports true until executeBindings
 * clears it; no view is written during a rebind.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentSaleReportBindingImpl extends FragmentSaleReportBinding {

    /**
     * Null because the layout has no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the array mapBindings returns. Slot 0 is left for
     * the root, so slots run from 1 to 28, and the private constructor's indices must match these
     * numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivSetting, 3);
        sViewsWithIds.put(R.id.rlSearch, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.ivCancelSearch, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.rlFilter, 8);
        sViewsWithIds.put(R.id.llSearch, 9);
        sViewsWithIds.put(R.id.ivSearch, 10);
        sViewsWithIds.put(R.id.llDate, 11);
        sViewsWithIds.put(R.id.tvSelectDate, 12);
        sViewsWithIds.put(R.id.ivSelectDate, 13);
        sViewsWithIds.put(R.id.llSort, 14);
        sViewsWithIds.put(R.id.tvSortName, 15);
        sViewsWithIds.put(R.id.ivSort, 16);
        sViewsWithIds.put(R.id.llFilter, 17);
        sViewsWithIds.put(R.id.tvFilterName, 18);
        sViewsWithIds.put(R.id.ivFilter, 19);
        sViewsWithIds.put(R.id.tvSaleAmount, 20);
        sViewsWithIds.put(R.id.tvReturnAmount, 21);
        sViewsWithIds.put(R.id.tvProfit, 22);
        sViewsWithIds.put(R.id.tvSaleType, 23);
        sViewsWithIds.put(R.id.tvReturnRate, 24);
        sViewsWithIds.put(R.id.tvProfitRate, 25);
        sViewsWithIds.put(R.id.refresh, 26);
        sViewsWithIds.put(R.id.recycler, 27);
        sViewsWithIds.put(R.id.container, 28);
    }

    public FragmentSaleReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: slot 0 for the root plus the 28 entries of sViewsWithIds. A new id
        // needs this count raised and a matching cast added below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks its slot from the table above, for example ivBack is slot 2, rlTitle slot 1
     * and container slot 28. An index out of step with the table would bind the wrong view or
     * throw ClassCastException.
     */
    private FragmentSaleReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[28]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.tornevio.modulecomponent.widget.AutoSearchEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.noober.background.view.BLImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[27]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the plain tag the root carried for mapping. setRootTag then stores this binding
        // on the root, so a later bind on the same view finds it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that the first scheduled pass or executePendingBindings runs
        // executeBindings once.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
