/*
 * Binds the slide filter layout, rooted in a BLRelativeLayout, to its five id-bearing child views
 * and tracks whether a rebind is pending. The public constructor lets mapBindings fill a six-slot
 * array from the view tree. The private constructor passes the LabelGroup and four LinearLayouts
 * to the superclass, registers this binding on the root and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag under the object's lock; nothing is
 * bound to variables, so executeBindings only clears it.
 */
package com.tornevio.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecommon.R;
import com.tornevio.modulecomponent.widget.label.LabelGroup;
import com.noober.background.view.BLRelativeLayout;

/**
 * 筛选条件布局
 */
public class ModuleCommonFragmentSelectPtypeSlideFilterBindingImpl extends ModuleCommonFragmentSelectPtypeSlideFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array belongs to the root, so the ids take slots 1 to 5 and the
        // size passed to mapBindings is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSlideGroup, 1);
        sViewsWithIds.put(R.id.SlideLabel, 2);
        sViewsWithIds.put(R.id.llBottom, 3);
        sViewsWithIds.put(R.id.llReset, 4);
        sViewsWithIds.put(R.id.llSure, 5);
    }
    // views
    @NonNull
    private final BLRelativeLayout rootView;

    public ModuleCommonFragmentSelectPtypeSlideFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleCommonFragmentSelectPtypeSlideFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot in sViewsWithIds; for example, slot 2 holds the SlideLabel
        // view, hence the cast to LabelGroup. A wrong index could throw a ClassCastException or
        // wire the wrong view to a field.
        super(bindingComponent, root, 0
            , (LabelGroup) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            );
        this.rootView = (BLRelativeLayout) bindings[0];
        // The root's layout tag is cleared here, and setRootTag then links the root to this
        // binding; invalidateAll runs last so the first rebind sees every field assigned.
        this.rootView.setTag(null);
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
            // Once the flag is cleared, hasPendingBindings reports false until invalidateAll sets
            // bit 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
