/*
 * Concrete binding for item_inspected: mapBindings scans the inflated tree once into a 13-slot
 * array, and the constructor passes the slots to the parent in its parameter order. No values are
 * written into any view. The dirty flag therefore only tracks whether a rebind is pending, from
 * the constructor's invalidateAll until executeBindings clears it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemInspectedBindingImpl extends ItemInspectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order the views appear here, not the parent's parameter order;
        // slot 0 is reserved for the root, so twelve ids give the array size 13. Example:
        // R.id.tvLabelSell maps to 3, and bindings[3] is passed as the tvLabelSell argument, tenth
        // in the list.
        sViewsWithIds.put(R.id.tvBillCode, 1);
        sViewsWithIds.put(R.id.lyLabel, 2);
        sViewsWithIds.put(R.id.tvLabelSell, 3);
        sViewsWithIds.put(R.id.tvLabelQuit, 4);
        sViewsWithIds.put(R.id.tvLabelExchange, 5);
        sViewsWithIds.put(R.id.tvCustomerName, 6);
        sViewsWithIds.put(R.id.tvInspector, 7);
        sViewsWithIds.put(R.id.vCenterH, 8);
        sViewsWithIds.put(R.id.tvDispatcher, 9);
        sViewsWithIds.put(R.id.tvStatus, 10);
        sViewsWithIds.put(R.id.tvDepot, 11);
        sViewsWithIds.put(R.id.ivDepot, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemInspectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemInspectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // The root has no entry in sViewsWithIds; mapBindings keeps it at slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that bind on the same view later returns this
        // instance.
        setRootTag(root);
        // After super returns, the field initializer leaves mDirtyFlags at all ones; this sets it
        // to 1 and posts the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the check in hasPendingBindings
                // or the clear in executeBindings.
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
        // With zero local fields registered in super, there is never an observed change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reached when a rebind runs, for instance through executePendingBindings; with
            // nothing to refresh, it only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
