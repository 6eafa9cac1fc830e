/*
 * Concrete header binding: mapBindings fills a nine-slot array from the root view, with slot 0 the
 * root RelativeLayout and slots 1 to 8 the ids listed in sViewsWithIds. The private constructor
 * casts each slot into the parent's fields. No variables or observed fields exist, so binding work
 * reduces to setting and clearing mDirtyFlags under the instance lock.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemOverFlowOrderDetailHeaderBindingImpl extends ItemOverFlowOrderDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderNumber, 1);
        sViewsWithIds.put(R.id.v1, 2);
        sViewsWithIds.put(R.id.tvKTypeName, 3);
        sViewsWithIds.put(R.id.v2, 4);
        sViewsWithIds.put(R.id.lyAddAnnex, 5);
        sViewsWithIds.put(R.id.ivAnnex, 6);
        sViewsWithIds.put(R.id.tvAnnex, 7);
        sViewsWithIds.put(R.id.ivDraft, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemOverFlowOrderDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the eight mapped ids plus the root slot; the count must grow with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOverFlowOrderDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table: slot 6 is ivAnnex, slot 8 is ivDraft and slot 5 is
        // lyAddAnnex. Any mismatch fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root tag is cleared, then setRootTag stores this binding on the root for later bind
        // calls.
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
        // Stores nothing and returns true for every variableId.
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
    /**
     * Every bit starts set; invalidateAll writes 0x1, executeBindings writes 0, and
     * hasPendingBindings only checks for nonzero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
