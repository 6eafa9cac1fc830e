/*
 * Concrete binding for item_home_function_item, which has no variables and no observed fields, so
 * its bind cycle only tracks a dirty flag. The public constructor maps the view tree into a
 * three-slot array. The private constructor passes those slots to the base class and then calls
 * invalidateAll. invalidateAll marks work as pending and requests a rebind. The later
 * executeBindings call only clears the flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLRelativeLayout;

public class ItemHomeFunctionItemBindingImpl extends ItemHomeFunctionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered for this layout.
        sIncludes = null;
        // Maps each view id to a slot in the bindings array: ivIcon to 1 and tvFunctionNAme to 2.
        // Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvFunctionNAme, 2);
    }

    public ItemHomeFunctionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length, one more than the highest slot index of 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeFunctionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (BLRelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the root's tag once the views have been mapped.
        this.rvRoot.setTag(null);
        // Records this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use. Both this value and the initial all-ones value
                // count as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading inside the lock keeps this check consistent with writes made in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any variableId is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Running the bindings only resets the flag to
            // 0, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // non-zero while bindings still need to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
