/*
 * Fills the delivery detail binding from an inflated layout whose root is a LinearLayout, with no
 * variables or observed fields. mapBindings places each view with an id in the slot given by
 * sViewsWithIds. The private constructor hands those slots to the base constructor and keeps the
 * root itself. The dirty flag methods then track whether a rebind is due, and executeBindings only
 * clears the flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDeliveryDetailBindingImpl extends FragmentDeliveryDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.ivBack, 1);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.tvTitle, 2);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.ivMore, 3);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.rvOrderInfo, 5);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.lyBottom, 6);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.tvCustomerDishonor, 7);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.tvDeliveryOrCollection, 8);
        sViewsWithIds.put(com.tornevio.sqeasysaler.businessman.R.id.tvChangeOrderDelivery, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDeliveryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops whatever tag inflation left on it before setRootTag stores
        // this binding, and invalidateAll then schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is reported as set and the value is ignored.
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
