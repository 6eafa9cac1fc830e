/*
 * Concrete binding for popup_window_confirm_loading. It assigns each view id a slot in an array,
 * lets ViewDataBinding fill that array from the view tree, and hands the slots to the parent
 * constructor as typed fields. The layout binds no variables or expressions. The dirty-flag cycle
 * therefore only records that a rebind was requested, and executeBindings clears that record
 * without touching any view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class PopupWindowConfirmLoadingBindingImpl extends PopupWindowConfirmLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, and the ids take slots 1 to 12. For example,
        // R.id.ivToSelect maps to 9, so that ImageView lands in bindings[9] and then in the
        // ivToSelect field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvLoadingMan, 2);
        sViewsWithIds.put(R.id.tvDeliveryMan, 3);
        sViewsWithIds.put(R.id.tvDeliveryManName, 4);
        sViewsWithIds.put(R.id.ivToSelectLoadingMan, 5);
        sViewsWithIds.put(R.id.rvLoadingStore, 6);
        sViewsWithIds.put(R.id.tvLoadingStore, 7);
        sViewsWithIds.put(R.id.tvLoadingStoreName, 8);
        sViewsWithIds.put(R.id.ivToSelect, 9);
        sViewsWithIds.put(R.id.vCenterH, 10);
        sViewsWithIds.put(R.id.tvCancel, 11);
        sViewsWithIds.put(R.id.tvSure, 12);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLRelativeLayout mboundView0;

    public PopupWindowConfirmLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: one root slot plus the twelve id slots filled in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupWindowConfirmLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares for that id, or construction
        // fails with ClassCastException. Local field count 0 agrees with onFieldChange, which
        // tracks nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (com.noober.background.view.BLRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. The field starts as all ones, and the
                // constructor's call overwrites that with 1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here.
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
        // Stores nothing for any variableId, ignores the value, and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. With no binding expressions there are no view updates to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
