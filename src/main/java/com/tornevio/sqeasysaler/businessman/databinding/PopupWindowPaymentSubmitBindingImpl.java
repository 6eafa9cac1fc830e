/*
 * Finds the six views of the payment submit layout in one walk of the tree, guided by a
 * view-id-to-slot table, and passes them to the abstract parent. The root is read as a
 * BLLinearLayout. No variables or observed fields exist, so a binding pass only clears a dirty
 * flag. invalidateAll sets that flag and schedules the pass, and hasPendingBindings reads it under
 * the object's lock.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class PopupWindowPaymentSubmitBindingImpl extends PopupWindowPaymentSubmitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTotal, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.etRemark, 3);
        sViewsWithIds.put(R.id.rvAddAnnex, 4);
        sViewsWithIds.put(R.id.tvAnnexTitle, 5);
        sViewsWithIds.put(R.id.tvSubmit, 6);
    }
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;

    public PopupWindowPaymentSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root slot plus the six id entries; a new id in the table needs
        // this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupWindowPaymentSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, for example R.id.etRemark was put at 3, so bindings[3] becomes
        // etRemark; the order must match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The cast requires the layout's root element to be a BLLinearLayout; any other root type
        // fails here with a ClassCastException.
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clears the lookup tag on the root; setRootTag then stores this binding there so later
        // lookups of the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with one dirty bit and schedules the first pass.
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
        // Stores nothing and reports true for every id, as this binding has no variables.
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
            // No view is written; clearing the flag makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
