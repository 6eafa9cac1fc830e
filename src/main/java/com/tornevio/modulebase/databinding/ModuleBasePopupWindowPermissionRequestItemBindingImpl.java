/*
 * Builds the row binding by letting ViewDataBinding's mapBindings walk the inflated tree once and
 * collect the views whose ids appear in sViewsWithIds into an array. The constructor then takes
 * the root and the two row views from that array. The dirty flags, guarded by the object's
 * monitor, only record whether a scheduled rebind has run: with no variables, executeBindings just
 * clears them.
 */
package com.tornevio.modulebase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulebase.R;

/**
 * Concrete binding for module_base_popup_window_permission_request_item. With no variables or expressions, it only resolves views once in
 * the constructor.
 */
public class ModuleBasePopupWindowPermissionRequestItemBindingImpl extends ModuleBasePopupWindowPermissionRequestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the mapped views take slots 1 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permissionIcon, 1);
        sViewsWithIds.put(R.id.permissionText, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleBasePopupWindowPermissionRequestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that mapBindings fills: one slot for the root plus one per
        // mapped view, so it must exceed the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleBasePopupWindowPermissionRequestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so DataBindingUtil.getBinding on that
        // root returns this object.
        setRootTag(root);
        // The field initialiser has just set every flag bit; this narrows them to one bit and
        // schedules a first executeBindings, so hasPendingBindings answers true until that runs.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
