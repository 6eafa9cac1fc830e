/*
 * Concrete binding for the header layout. It turns the inflated tree into a 20-slot array, passes
 * each slot to the parent constructor, and tracks a single dirty flag. With no variables or
 * observed fields, setting variables stores nothing, and executing bindings only clears the flag.
 * Construction marks the binding dirty through invalidateAll, and hasPendingBindings stays true
 * until executeBindings runs.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemReplenishOrderDetailHeaderBindingImpl extends ItemReplenishOrderDetailHeaderBinding {

    /**
     * No included layouts, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns view ids to slots 1 to 19, keeping slot 0 for the root; the 20 passed to mapBindings
     * is the highest slot plus one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderCode, 1);
        sViewsWithIds.put(R.id.tvOrderNumber, 2);
        sViewsWithIds.put(R.id.v1, 3);
        sViewsWithIds.put(R.id.tvOrderSalesmanTitle, 4);
        sViewsWithIds.put(R.id.tvOrderSalesman, 5);
        sViewsWithIds.put(R.id.v2, 6);
        sViewsWithIds.put(R.id.tvOrderSupplierTitle, 7);
        sViewsWithIds.put(R.id.tvOrderSupplier, 8);
        sViewsWithIds.put(R.id.v3, 9);
        sViewsWithIds.put(R.id.tvOrderDepotTitle, 10);
        sViewsWithIds.put(R.id.tvOrderDepot, 11);
        sViewsWithIds.put(R.id.v5, 12);
        sViewsWithIds.put(R.id.tvDeliveryOrderTitle, 13);
        sViewsWithIds.put(R.id.tvDeliveryOrder, 14);
        sViewsWithIds.put(R.id.v6, 15);
        sViewsWithIds.put(R.id.lyAddAnnex, 16);
        sViewsWithIds.put(R.id.ivAnnex, 17);
        sViewsWithIds.put(R.id.tvAnnex, 18);
        sViewsWithIds.put(R.id.ivDraft, 19);
    }
    /**
     * The root view from slot 0; unlike the footer, it is a BLRelativeLayout, so a layout whose
     * root is another type fails the cast.
     */
    @NonNull
    private final com.noober.background.view.BLRelativeLayout mboundView0;

    public ItemReplenishOrderDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 20-element array by walking the tree under root; for example, the view with id
        // tvOrderCode goes to slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemReplenishOrderDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: ivAnnex, the first view parameter,
        // comes from slot 17, and tvOrderCode from slot 1 is the seventh. Zero local fields are
        // registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (com.noober.background.view.BLRelativeLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on it so a lookup from
        // the root view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One lock covers all access to mDirtyFlags; requestRebind runs after it is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still pending; 0 is reached only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, since the layout defines no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view values are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
