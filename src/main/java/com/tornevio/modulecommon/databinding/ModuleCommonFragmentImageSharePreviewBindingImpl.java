/*
 * Binds the image share preview layout. A static table assigns eight view ids to slots 1 to 8, and
 * mapBindings fills a nine-slot array from the inflated tree with the root in slot 0. The
 * constructor passes the typed views to the parent. Because the layout declares no variables,
 * setVariable stores nothing, and the dirty flag only tracks whether a rebind has been requested
 * since the last executeBindings.
 */
package com.tornevio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.modulecommon.R;

public class ModuleCommonFragmentImageSharePreviewBindingImpl extends ModuleCommonFragmentImageSharePreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the array index the constructor reads; for example, rlTitle is
        // slot 1 and becomes the parent's seventh view argument.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.ivPreviewImage, 3);
        sViewsWithIds.put(R.id.llShare, 4);
        sViewsWithIds.put(R.id.tvShare, 5);
        sViewsWithIds.put(R.id.llSave, 6);
        sViewsWithIds.put(R.id.llQQ, 7);
        sViewsWithIds.put(R.id.llWX, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleCommonFragmentImageSharePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus eight ids, so the largest slot, 8, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleCommonFragmentImageSharePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivPreviewImage comes from slot 3 and is cast to SubsamplingScaleImageView
        // for the first view argument, and tvShare comes from slot 5 for the last.
        super(bindingComponent, root, 0
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is bindings[0]; its tag is cleared before setRootTag records this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag and then calling requestRebind schedules
                // executeBindings, which resets the flag to 0.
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
        // No variables exist, so any id and value are accepted and ignored.
        boolean variableSet = true;
        return variableSet;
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
