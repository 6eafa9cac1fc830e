/*
 * Binds an inflated layout whose ID'd views are a ProgressBar and two BLTextViews under a
 * FrameLayout root, with no binding expressions. mapBindings fills a four-slot array using the
 * slot numbers in sViewsWithIds. The private constructor passes the views to the superclass as
 * pbDownloadProgress, tvUpdateNow, tvUpdateTitle. A dirty-flag long, which invalidateAll,
 * hasPendingBindings and executeBindings each touch under the binding's lock, only tracks whether
 * a rebind is pending.
 */
package com.tornevio.modulecomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;
import com.noober.background.view.BLTextView;

public class ModuleComponentPopupWindowUpdateAppTipsBindingImpl extends ModuleComponentPopupWindowUpdateAppTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvUpdateTitle, 1);
        sViewsWithIds.put(R.id.pbDownloadProgress, 2);
        sViewsWithIds.put(R.id.tvUpdateNow, 3);
    }
    // views
    @NonNull
    private final FrameLayout layoutRoot;

    public ModuleComponentPopupWindowUpdateAppTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root in slot 0 plus the three ID'd views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleComponentPopupWindowUpdateAppTipsBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The superclass order is not slot order: tvUpdateTitle is slot 1 but is passed last.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (BLTextView) bindings[3]
            , (BLTextView) bindings[1]
            );
        this.layoutRoot = (FrameLayout) bindings[0];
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
            // Clearing the flag is all a rebind does here; no view is changed by it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
