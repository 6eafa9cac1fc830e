/*
 * Builds the concrete binding for item_scan_product, a layout with no data variables. mapBindings
 * collects ten views into an array, with the root BLRelativeLayout in slot 0 and the nine
 * registered ids in slots 1 to 9. The private constructor passes them up in the superclass
 * parameter order and marks the binding dirty. A dirty flag under the instance lock is the only
 * state. executeBindings just resets it, because no variable values flow into the views.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemScanProductBindingImpl extends ItemScanProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registration order sets each slot number: tvSort is 1 and ivPlus is 9, which is the same
        // sequence in which mapBindings fills the array.
        sViewsWithIds.put(R.id.tvSort, 1);
        sViewsWithIds.put(R.id.tvProductName, 2);
        sViewsWithIds.put(R.id.tvProductCode, 3);
        sViewsWithIds.put(R.id.tvProductPrice, 4);
        sViewsWithIds.put(R.id.tvSelectUnit, 5);
        sViewsWithIds.put(R.id.tvProductStock, 6);
        sViewsWithIds.put(R.id.ivMinus, 7);
        sViewsWithIds.put(R.id.tvProductQty, 8);
        sViewsWithIds.put(R.id.ivPlus, 9);
    }
    @NonNull
    private final com.noober.background.view.BLRelativeLayout mboundView0;

    public ItemScanProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus nine ids; the count has to match the highest slot used
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemScanProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into parameter order: ivMinus comes first from slot 7, ivPlus from 9,
        // tvProductQty from 8, and tvSort comes last from slot 1.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLImageView) bindings[7]
            , (com.noober.background.view.BLImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[1]
            );
        this.mboundView0 = (com.noober.background.view.BLRelativeLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding so
        // DataBindingUtil.getBinding(root) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a pending rebind, and requestRebind schedules executeBindings to clear
                // it.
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
        // Any id is accepted and ignored, and true is returned; the layout declares no variables
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work done, and hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding counts as dirty from creation onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
