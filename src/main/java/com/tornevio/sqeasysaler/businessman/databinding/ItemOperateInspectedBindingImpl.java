/*
 * Fills the inspected-row binding from the inflated tree. mapBindings collects views by id into a
 * 9-slot array, and the constructor casts each slot into the parent's fields and keeps slot 0 as
 * the root RelativeLayout. The layout has no variables, so the dirty flag only records that a
 * rebind was asked for, and executeBindings clears it without touching any view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemOperateInspectedBindingImpl extends ItemOperateInspectedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 8; slot 0 is the root, read below as rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llProductInfo, 1);
        sViewsWithIds.put(R.id.ivProductPic, 2);
        sViewsWithIds.put(R.id.tvIndex, 3);
        sViewsWithIds.put(R.id.tvProductName, 4);
        sViewsWithIds.put(R.id.tvBarcode, 5);
        sViewsWithIds.put(R.id.tvCurrentInspection, 6);
        sViewsWithIds.put(R.id.tvWaitInspectionCount, 7);
        sViewsWithIds.put(R.id.tvInspectedCount, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemOperateInspectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the 8 id slots plus the root slot, so this count must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOperateInspectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the id map: R.id.tvBarcode maps to 5, so bindings[5] fills the
        // tvBarcode argument, third in order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag, then setRootTag ties root to this instance for later bind
        // calls on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets one dirty bit under the same lock executeBindings clears it under, then asks for a
     * rebind.
     */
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
