/*
 * Concrete binding for module_component_search_edt_view. mapBindings fills a 4-slot array from the
 * root view: slot 0 holds the root itself and slots 1 to 3 hold the ids registered below. The
 * private constructor passes those slots to the parent's fields. With no bound variables, the
 * dirty flag only records whether a scheduled rebind has run.
 */
package com.tornevio.modulecomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;

public class ModuleComponentSearchEdtViewBindingImpl extends ModuleComponentSearchEdtViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.btnScan maps to slot 3, which the constructor passes first, as btnScan; btnSearch
        // and etSearch take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSearch, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.btnScan, 3);
    }

    public ModuleComponentSearchEdtViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleComponentSearchEdtViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.noober.background.view.BLRelativeLayout) bindings[0]
            );
        // There is no separate private root field here: slot 0 became llSearch, so the tag is
        // cleared through that field before setRootTag records this binding on the root.
        llSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one flag this class uses, then schedules executeBindings.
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
     * Returns true for any id and stores nothing, because no variable fields exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flag only; there are no expressions to apply.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
