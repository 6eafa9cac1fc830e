/*
 * Concrete binding for popup_window_create_expense_order. A static table assigns ids to array
 * indices, mapBindings fills the array from the view tree, and the private constructor casts each
 * slot into the parent's fields. No variables or observable fields exist here, so the dirty flag
 * only tracks a pending rebind.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class PopupWindowCreateExpenseOrderBindingImpl extends PopupWindowCreateExpenseOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is for the root and slots 1 to 10 for the ids. For example, R.id.cbType maps to
        // 9, so the check box sits in bindings[9] and becomes the first constructor argument.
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupWindowCreateExpenseOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids, one more than the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupWindowCreateExpenseOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's view classes. For example, bindings[8] is R.id.rv and must
        // be a RecyclerView, or construction throws.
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
        // The LinearLayout root from slot 0, kept privately because the parent class has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it synchronously.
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
        // Every id is accepted and the value dropped, with true returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state. No views are updated because no expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
