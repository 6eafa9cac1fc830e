/*
 * Wires a layout rooted in a BLRelativeLayout into the ItemCarSaleOrderDetailHeaderBinding fields.
 * The static table gives each view id a slot, and mapBindings fills a 20-slot array from the root.
 * The private constructor then passes those slots to the superclass in its field order. The layout
 * has no variables or observed fields, so the only state is a dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLRelativeLayout;

public class ItemCarSaleOrderDetailHeaderBindingImpl extends ItemCarSaleOrderDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take slots 1 to 19. A view gets a slot only if its id is listed
        // here, and each number must match the index the constructor reads.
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
        sViewsWithIds.put(R.id.v5, 12);
        sViewsWithIds.put(R.id.tvSettlementOrderTitle, 13);
        sViewsWithIds.put(R.id.tvSettlementOrder, 14);
        sViewsWithIds.put(R.id.v4, 15);
        sViewsWithIds.put(R.id.lyAddAnnex, 16);
        sViewsWithIds.put(R.id.ivAnnex, 17);
        sViewsWithIds.put(R.id.tvAnnex, 18);
        sViewsWithIds.put(R.id.ivDraft, 19);
    }
    // views
    @NonNull
    private final BLRelativeLayout mboundView0;

    public ItemCarSaleOrderDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 20 slots: one for the root plus the 19 ids above. sIncludes is null because the
        // layout pulls in no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCarSaleOrderDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots in the superclass's parameter order, not the id order above. For
        // example, the first argument is slot 17 (ivAnnex) and the last is slot 12 (v5).
        // Reordering either side hands a field the wrong view, or throws ClassCastException where
        // the view types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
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
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (com.noober.background.view.BLRelativeLayout) bindings[0];
        // Clears the tag left on the root view before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty and schedules a rebind, so one binding pass runs after construction.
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
        // Nothing is pushed into views here, since there are no variables. Resetting the flag
        // makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
