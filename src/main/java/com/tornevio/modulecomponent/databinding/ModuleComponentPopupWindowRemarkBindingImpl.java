/*
 * Binds an inflated layout whose five ID'd views are a BLEditText, an ImageView, two TextViews and
 * a BLTextView under a LinearLayout root. mapBindings sizes a six-slot array, and sViewsWithIds
 * chooses each view's slot. The private constructor casts the slots and passes them to the
 * superclass in its own parameter order. invalidateAll, hasPendingBindings and executeBindings
 * share one lock-guarded dirty flag whose only role is to mark that a rebind is pending.
 */
package com.tornevio.modulecomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public class ModuleComponentPopupWindowRemarkBindingImpl extends ModuleComponentPopupWindowRemarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the indexes the private constructor casts; for example,
        // etRemark is slot 3 and is read as (BLEditText) bindings[3].
        sViewsWithIds.put(R.id.tvTotal, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.etRemark, 3);
        sViewsWithIds.put(R.id.tvMaxQty, 4);
        sViewsWithIds.put(R.id.tvSubmit, 5);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;

    public ModuleComponentPopupWindowRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleComponentPopupWindowRemarkBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // A slot holding a view of another type would throw ClassCastException here, during
        // construction.
        super(bindingComponent, root, 0
            , (BLEditText) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (BLTextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so hasPendingBindings reports true until it runs.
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
}
