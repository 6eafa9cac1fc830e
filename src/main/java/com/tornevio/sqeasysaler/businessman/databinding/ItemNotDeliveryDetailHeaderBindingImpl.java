/*
 * Concrete binding for item_not_delivery_detail_header. A static table maps each view id to a slot
 * number. The public constructor has mapBindings fill a 12-slot array from the root, and the
 * private constructor passes those slots to the superclass in its parameter order. Construction
 * ends by tagging the root and calling invalidateAll, which sets the dirty flag and requests a
 * rebind. This binding observes no fields and reads no variables, so executeBindings only clears
 * the flag. mDirtyFlags is guarded by synchronized (this).
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemNotDeliveryDetailHeaderBindingImpl extends ItemNotDeliveryDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, so the ids start at slot 1 and mapBindings is told
        // there are 12 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderCode, 1);
        sViewsWithIds.put(R.id.tvOrderNumber, 2);
        sViewsWithIds.put(R.id.v1, 3);
        sViewsWithIds.put(R.id.tvOrderClientTitle, 4);
        sViewsWithIds.put(R.id.tvOrderClient, 5);
        sViewsWithIds.put(R.id.v3, 6);
        sViewsWithIds.put(R.id.tvOrderDepotTitle, 7);
        sViewsWithIds.put(R.id.tvOrderDepot, 8);
        sViewsWithIds.put(R.id.v4, 9);
        sViewsWithIds.put(R.id.tvOrderStatusTitle, 10);
        sViewsWithIds.put(R.id.tvOrderStatus, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemNotDeliveryDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each view listed in sViewsWithIds
        // into its slot of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNotDeliveryDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot numbers. Slot 5
        // (tvOrderClient) goes first and slot 1 (tvOrderCode) third. The 0 means no observable
        // local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that was used to locate the root while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on root so that a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works here. hasPendingBindings only tests for zero, and
                // executeBindings resets the flag to zero.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings instead of running it here.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flags. After
            // that, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
