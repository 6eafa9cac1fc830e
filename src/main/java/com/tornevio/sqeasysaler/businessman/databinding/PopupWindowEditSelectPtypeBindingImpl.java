/*
 * Finds the views of the edit-select layout in one walk of the inflated tree, using a table from
 * view id to array slot, and hands them to the abstract parent's constructor. No variables or
 * observed fields are bound, so the rebind cycle only tracks a dirty flag. invalidateAll sets the
 * flag, requestRebind schedules executeBindings, and executeBindings just clears it.
 * hasPendingBindings reads the same flag under the object's lock.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class PopupWindowEditSelectPtypeBindingImpl extends PopupWindowEditSelectPtypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are resolved for this tree.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvPriceOffer, 4);
        sViewsWithIds.put(R.id.tvKType, 5);
        sViewsWithIds.put(R.id.tvStockQty, 6);
        sViewsWithIds.put(R.id.llGift, 7);
        sViewsWithIds.put(R.id.tvGift, 8);
        sViewsWithIds.put(R.id.ckGift, 9);
        sViewsWithIds.put(R.id.rvLabel, 10);
        sViewsWithIds.put(R.id.rlReturnType, 11);
        sViewsWithIds.put(R.id.tvReturnTypeTitle, 12);
        sViewsWithIds.put(R.id.tvReturnType, 13);
        sViewsWithIds.put(R.id.rvField, 14);
        sViewsWithIds.put(R.id.etRemark, 15);
        sViewsWithIds.put(R.id.tvTotal, 16);
        sViewsWithIds.put(R.id.tvCancel, 17);
        sViewsWithIds.put(R.id.tvSure, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupWindowEditSelectPtypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at slot 0 plus the 18 id entries, so a new id in the
        // table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PopupWindowEditSelectPtypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, for example R.id.ckGift was put at 9, so bindings[9] becomes
        // ckGift; the order must match the parent constructor's parameters, and 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried during the lookup; setRootTag then stores this binding
        // on the root so a later lookup of that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with a single dirty bit and schedules the first
        // binding pass.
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
        // Stores nothing and reports true for every id, as this binding keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; the pass only marks the binding clean, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
