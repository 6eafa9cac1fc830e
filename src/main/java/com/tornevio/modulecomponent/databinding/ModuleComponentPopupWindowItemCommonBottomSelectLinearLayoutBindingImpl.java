/*
 * Binds an inflated layout that has one ID'd TextView and no binding expressions. mapBindings
 * walks the root into a two-slot array: slot 0 holds the root LinearLayout, and sViewsWithIds
 * places the TextView at slot 1. The private constructor then passes that view to the superclass
 * field. One dirty-flag long, read and written under the binding's own lock, ties invalidateAll,
 * hasPendingBindings and executeBindings together: invalidating sets it and schedules a rebind,
 * and the rebind only clears it.
 */
package com.tornevio.modulecomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

public class ModuleComponentPopupWindowItemCommonBottomSelectLinearLayoutBindingImpl extends ModuleComponentPopupWindowItemCommonBottomSelectLinearLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv, 1);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;

    public ModuleComponentPopupWindowItemCommonBottomSelectLinearLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 must exceed every index in sViewsWithIds, which here is 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModuleComponentPopupWindowItemCommonBottomSelectLinearLayoutBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so hasPendingBindings stays true until
                // executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
