/*
 * Concrete header binding: a static table gives each view id a slot in the array that mapBindings
 * fills from the root view, and the private constructor casts those slots into the parent's
 * fields. With no variables or observable fields, binding passes only clear mDirtyFlags. That flag
 * is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, always under
 * the instance lock.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemSaleOrderDetailHeaderBindingImpl extends ItemSaleOrderDetailHeaderBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 22 plus root slot 0 give the count of 23 passed to mapBindings. A new view
        // with an id needs both a larger count and a matching constructor index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderCode, 1);
        sViewsWithIds.put(R.id.tvOrderNumber, 2);
        sViewsWithIds.put(R.id.v1, 3);
        sViewsWithIds.put(R.id.tvOrderSalesmanTitle, 4);
        sViewsWithIds.put(R.id.tvOrderSalesman, 5);
        sViewsWithIds.put(R.id.v2, 6);
        sViewsWithIds.put(R.id.tvOrderClientTitle, 7);
        sViewsWithIds.put(R.id.tvOrderClient, 8);
        sViewsWithIds.put(R.id.v3, 9);
        sViewsWithIds.put(R.id.tvOrderDepotTitle, 10);
        sViewsWithIds.put(R.id.tvOrderDepot, 11);
        sViewsWithIds.put(R.id.v4, 12);
        sViewsWithIds.put(R.id.tvOrderStatusTitle, 13);
        sViewsWithIds.put(R.id.tvOrderStatus, 14);
        sViewsWithIds.put(R.id.v5, 15);
        sViewsWithIds.put(R.id.tvDeliveryOrderTitle, 16);
        sViewsWithIds.put(R.id.tvDeliveryOrder, 17);
        sViewsWithIds.put(R.id.v6, 18);
        sViewsWithIds.put(R.id.lyAddAnnex, 19);
        sViewsWithIds.put(R.id.ivAnnex, 20);
        sViewsWithIds.put(R.id.tvAnnex, 21);
        sViewsWithIds.put(R.id.ivDraft, 22);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLRelativeLayout mboundView0;

    /**
     * mapBindings returns a 23-entry array indexed by the slots in sViewsWithIds.
     */
    public ItemSaleOrderDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemSaleOrderDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must agree with the table. For example, ivAnnex, the first field parameter,
        // reads bindings[20], matching put(R.id.ivAnnex, 20), and ivDraft reads bindings[22].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        // Slot 0 is cast to BLRelativeLayout, so the header layout's root element must be of that
        // class.
        this.mboundView0 = (com.noober.background.view.BLRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value of mDirtyFlags with the single bit and schedules the
        // first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist; any nonzero value means a
                // pass is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing a value, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset, since there are no binding expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever schedules a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
