/*
 * Fills the popup binding's view fields from an inflated view tree and runs the dirty-flag cycle
 * of a binding with no variables or observed fields. mapBindings walks the root and uses
 * sViewsWithIds to put each view in an array slot. The private constructor then casts those slots
 * into the parent's fields, and invalidateAll schedules one rebind. That rebind's executeBindings
 * only clears mDirtyFlags, which all three flag methods read or write under the object's lock.
 */
package com.tornevio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.modulecommon.R;

public class ModuleCommonPopupWindowSelectProductShoppingBindingImpl extends ModuleCommonPopupWindowSelectProductShoppingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns; slot 0 is
        // kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyContent, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.llBottom, 3);
        sViewsWithIds.put(R.id.tvContinueAdd, 4);
        sViewsWithIds.put(R.id.tvOk, 5);
    }

    public ModuleCommonPopupWindowSelectProductShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root slot plus the five ids above, so slots 0 to 5 are all filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleCommonPopupWindowSelectProductShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tornevio.modulecomponent.widget.EmptyContentView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.noober.background.view.BLRelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Here the root itself is rlContent, taken from slot 0. Its tag is cleared before
        // setRootTag records this binding on the root.
        this.rlContent.setTag(null);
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
            // Stores nothing for any id and returns true every time.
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
