/*
 * Concrete binding for fragment_stock_detail with a LinearLayout root. The public constructor has
 * mapBindings walk the root into an eighteen-slot array using sViewsWithIds. The private
 * constructor casts slots 1 to 17 into the superclass fields in id order and keeps slot 0 as
 * mboundView0. It then clears that view's tag, stores this binding on the root and calls
 * invalidateAll. With no variables or observables, mDirtyFlags alone tracks a pending pass, and
 * executeBindings just resets it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentStockDetailBindingImpl extends FragmentStockDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 17 in the same order as the superclass constructor's view
        // parameters, so slot n feeds parameter n. Changing one number without reordering the
        // casts below would put a view into the wrong field.
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivGoodsPic, 3);
        sViewsWithIds.put(R.id.llDate, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.tvBarcode, 7);
        sViewsWithIds.put(R.id.tvBeforePrice, 8);
        sViewsWithIds.put(R.id.tvBeforeQty, 9);
        sViewsWithIds.put(R.id.tvBrand, 10);
        sViewsWithIds.put(R.id.tvCommodityName, 11);
        sViewsWithIds.put(R.id.tvCurrentPrice, 12);
        sViewsWithIds.put(R.id.tvCurrentQty, 13);
        sViewsWithIds.put(R.id.tvNumber, 14);
        sViewsWithIds.put(R.id.tvSelectDate, 15);
        sViewsWithIds.put(R.id.tvStandard, 16);
        sViewsWithIds.put(R.id.tvType, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStockDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is root slot 0 plus the 17 ids; a smaller count would leave no room for the highest
        // slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStockDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view that mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Returns true from construction until the first executeBindings, since invalidateAll
            // leaves 0x1 in the flags.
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
        // Returns false because no observable field is registered (the local field count is 0), so
        // no change can schedule a rebind.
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
