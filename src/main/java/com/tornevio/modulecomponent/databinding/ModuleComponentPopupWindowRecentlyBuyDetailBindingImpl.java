/*
 * Binds an inflated layout with five ID'd views under a BLLinearLayout root and no binding
 * expressions. mapBindings fills a six-slot array whose indexes come from sViewsWithIds. The
 * private constructor passes those slots to the superclass in its parameter order, which differs
 * from slot order. The dirty-flag state shared by invalidateAll, hasPendingBindings and
 * executeBindings only records that a rebind is due, and executing the rebind just clears the
 * flag.
 */
package com.tornevio.modulecomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.R;
import com.noober.background.view.BLLinearLayout;

public class ModuleComponentPopupWindowRecentlyBuyDetailBindingImpl extends ModuleComponentPopupWindowRecentlyBuyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each ID maps to its slot in the bindings array, and the constructor reads the same
        // numbers, so changing one here means changing the matching cast.
        sViewsWithIds.put(R.id.tvCustomerRecentlyBuyInfo, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvQty, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.rcRecentlyBuy, 5);
    }
    // views
    @NonNull
    private final BLLinearLayout layoutRoot;

    public ModuleComponentPopupWindowRecentlyBuyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleComponentPopupWindowRecentlyBuyDetailBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Arguments follow the superclass order rcRecentlyBuy, tvCustomerRecentlyBuyInfo, tvPrice,
        // tvQty, tvTime, not slot order. For example, tvPrice is mapped to slot 4 above, so
        // bindings[4] is the third argument.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.layoutRoot = (BLLinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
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
