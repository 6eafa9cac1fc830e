/*
 * Binds an inflated layout whose only ID'd view is a RecyclerView, with no variables or
 * expressions to evaluate. mapBindings fills a two-slot array: slot 0 is the root LinearLayout,
 * and slot 1, as set in sViewsWithIds, is the RecyclerView handed to the superclass.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty-flag long under the
 * binding's lock. Invalidation marks the flag and requests a rebind, which just resets it to zero.
 */
package com.tornevio.modulecomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.modulecomponent.R;

public class ModuleComponentPopupWindowMenuBindingImpl extends ModuleComponentPopupWindowMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv, 1);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;

    public ModuleComponentPopupWindowMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModuleComponentPopupWindowMenuBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Passes zero observable local fields, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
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
        // Stores nothing and reports true for every variable id.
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
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
