/*
 * Concrete binding for popup_window_create_car_sale_order. A static table gives each view id an
 * array index, mapBindings walks the inflated tree to fill the array, and the private constructor
 * casts each slot to the parent's field types. Because the layout has no variables or observable
 * fields, the dirty-flag methods only track whether a rebind is pending, and executeBindings just
 * clears it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class PopupWindowCreateCarSaleOrderBindingImpl extends PopupWindowCreateCarSaleOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 14 go to ids and index 0 to the root. For example, R.id.tvCreateOrder maps
        // to 14, so that view fills bindings[14] and reaches the tvCreateOrder parameter, tenth in
        // the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTotal, 1);
        sViewsWithIds.put(R.id.tvLastTotal, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvUsableBalanceTitle, 4);
        sViewsWithIds.put(R.id.tvUsableBalanceTips, 5);
        sViewsWithIds.put(R.id.tvBalanceTotal, 6);
        sViewsWithIds.put(R.id.rlAnnex, 7);
        sViewsWithIds.put(R.id.tvAnnexNum, 8);
        sViewsWithIds.put(R.id.ivAnnex, 9);
        sViewsWithIds.put(R.id.ivRight1, 10);
        sViewsWithIds.put(R.id.llAccount, 11);
        sViewsWithIds.put(R.id.tvAccountTotal, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.tvCreateOrder, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupWindowCreateCarSaleOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the fourteen mapped ids. The size must be at least the
        // largest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PopupWindowCreateCarSaleOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot whose index the static table gave that id. For example,
        // R.id.tvTotal maps to 1, so bindings[1] becomes tvTotal. A wrong index would put a
        // different view into the field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The layout's root is a LinearLayout held in slot 0. It is kept privately because the
        // parent exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view for later lookup through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks a rebind as pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Defers the work: executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value and always answers true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole update, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
