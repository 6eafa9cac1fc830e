/*
 * Holds the views of an item layout with a relative-layout root, an add image and a text label,
 * and runs the rebind cycle for it. The public constructor has mapBindings fill a three-slot
 * array, and the private constructor casts those slots into fields. The layout has no variables or
 * observables, so invalidateAll, requestRebind and executeBindings only set and clear one dirty
 * flag.
 */
package com.tornevio.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;

public class ModuleCommonItemSelectCommonAddInputViewBindingImpl extends ModuleCommonItemSelectCommonAddInputViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ivAdd goes to slot 1 and tvAdd to slot 2, matching the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.ivAdd, 1);
        sViewsWithIds.put(R.id.tvAdd, 2);
    }
    @NonNull
    private final BLRelativeLayout rootLayout;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    public ModuleCommonItemSelectCommonAddInputViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleCommonItemSelectCommonAddInputViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BLImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (BLRelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then stores this binding on
        // the view.
        this.rootLayout.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because the field count passed to super is 0 and no observable
        // is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
