/*
 * Locates every id-bearing view of the receipt order popup in a single pass, hands them to the
 * parent constructor and tracks pending work with one dirty flag. With no variables or observable
 * fields, executeBindings has nothing to write to the views and only clears the flag. The methods
 * that read or change mDirtyFlags all do so inside synchronized blocks on this object, which keeps
 * the flag consistent between the thread that requests a rebind and the one that performs it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class PopupWindowCreateReceiptOrderBindingImpl extends PopupWindowCreateReceiptOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot in the array built by mapBindings, with slot 0 reserved for
        // the root. For example, R.id.tvCreateOrder maps to 10, so the constructor reads it as
        // bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTotal, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.rlAnnex, 3);
        sViewsWithIds.put(R.id.tvAnnexNum, 4);
        sViewsWithIds.put(R.id.ivAnnex, 5);
        sViewsWithIds.put(R.id.ivRight1, 6);
        sViewsWithIds.put(R.id.llAccount, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.cbType, 9);
        sViewsWithIds.put(R.id.tvCreateOrder, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupWindowCreateReceiptOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 11 slots, one for the root and one for each of the ten ids above. The count
        // must match the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupWindowCreateReceiptOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because nothing observable is watched. The index used in
        // each cast must match the map, or the wrong view is stored or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLCheckBox) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that identified the root during mapping. setRootTag then puts
        // this binding on the root so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. hasPendingBindings returns true
        // until that pass runs.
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
        // Accepts any variable id without storing anything, because this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only, since there are no bound expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
