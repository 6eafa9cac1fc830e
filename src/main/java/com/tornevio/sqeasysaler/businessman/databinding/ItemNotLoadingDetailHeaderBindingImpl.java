/*
 * Holds a header row whose views are looked up by id once, at construction, and handed to the
 * parent binding by position. No variables are declared, so a rebind writes no view. invalidateAll
 * marks the binding dirty and executeBindings only clears that flag, both under a lock on this.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class ItemNotLoadingDetailHeaderBindingImpl extends ItemNotLoadingDetailHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 stays for the root, so these 13 ids fill slots 1 to 13 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBIllCodeName, 1);
        sViewsWithIds.put(R.id.tvBIllCode, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.tvDispatcherName, 4);
        sViewsWithIds.put(R.id.tvDispatcher, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.tvInspectorName, 7);
        sViewsWithIds.put(R.id.tvInspector, 8);
        sViewsWithIds.put(R.id.view4, 9);
        sViewsWithIds.put(R.id.rvLoadingStore, 10);
        sViewsWithIds.put(R.id.tvLoadingStore, 11);
        sViewsWithIds.put(R.id.tvLoadingStoreName, 12);
        sViewsWithIds.put(R.id.ivToSelect, 13);
    }

    public ItemNotLoadingDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 id slots plus the root slot, so adding an id needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemNotLoadingDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the slot map: R.id.ivToSelect maps to 13, so bindings[13] is the
        // ImageView passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Clearing the marker tag and calling setRootTag ties root to this binding, so a later
        // bind on the same view finds it.
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a single dirty bit, then schedules executeBindings; the lock keeps this write and the
     * clear in executeBindings from interleaving.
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

    /**
     * Nothing is stored, and true is returned for any id.
     */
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
