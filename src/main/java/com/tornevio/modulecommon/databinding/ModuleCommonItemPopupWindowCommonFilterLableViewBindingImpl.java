/*
 * Concrete binding for the filter label item, rooted in a BLLinearLayout that also serves as
 * llContainer. mapBindings fills a two-slot array, with the root in slot 0 and tvContent in slot
 * 1. The constructor passes both to the superclass, registers the binding on the root and marks it
 * dirty. One dirty flag, guarded by the object's lock, tells whether a rebind is pending;
 * executeBindings only clears it, as no variables are bound.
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
import com.noober.background.view.BLLinearLayout;

/**
 * 筛选条件 标签 样式
 */
public class ModuleCommonItemPopupWindowCommonFilterLableViewBindingImpl extends ModuleCommonItemPopupWindowCommonFilterLableViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvContent takes slot 1 because slot 0 is the root, which gives mapBindings a size of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 1);
    }

    public ModuleCommonItemPopupWindowCommonFilterLableViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModuleCommonItemPopupWindowCommonFilterLableViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BLLinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // llContainer is the root view, so this clears the root's layout tag before setRootTag
        // links it to this binding.
        this.llContainer.setTag(null);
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
