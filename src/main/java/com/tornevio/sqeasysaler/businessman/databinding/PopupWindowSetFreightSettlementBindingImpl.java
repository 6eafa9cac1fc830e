/*
 * Concrete binding for the freight-settlement popup. Its constructor walks the inflated tree once,
 * collecting views into an array whose slots come from the static id table, passes them to the
 * base constructor, and then marks itself dirty so a first rebind is scheduled. The layout binds
 * no variables or observables, so the dirty flag is the only mutable state, and executeBindings
 * only clears it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLTextView;

public class PopupWindowSetFreightSettlementBindingImpl extends PopupWindowSetFreightSettlementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root layout and needs
        // no entry, giving ten slots (0 to 9) in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivQuestion, 2);
        sViewsWithIds.put(R.id.rgFreightSettlementMethod, 3);
        sViewsWithIds.put(R.id.rbCreditedToSuppliersPayable, 4);
        sViewsWithIds.put(R.id.rbToThirdParties, 5);
        sViewsWithIds.put(R.id.llFreightAccount, 6);
        sViewsWithIds.put(R.id.tvFreightAccountName, 7);
        sViewsWithIds.put(R.id.ivGotoSelectFreightAccount, 8);
        sViewsWithIds.put(R.id.tvFreightSettlementSure, 9);
    }

    public PopupWindowSetFreightSettlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 passed here must exceed the highest slot index in sViewsWithIds (9); otherwise
        // mapBindings would have no room to store that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupWindowSetFreightSettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: ivGotoSelectFreightAccount
        // sits in slot 8 but is the second view argument. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (BLRadioButton) bindings[4]
            , (BLRadioButton) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[7]
            , (BLTextView) bindings[9]
            );
        // Clears the marker tag on the root before setRootTag stores this binding there, so that a
        // later lookup of the binding by its root view succeeds.
        this.llFreightSettlement.setTag(null);
        setRootTag(root);
        // Ensures a rebind is requested even though there is nothing to bind; hasPendingBindings
        // reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, because invalidation may come from
        // any thread while executeBindings runs on the UI thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings, so this returns true in
            // that window.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, so callers never learn that a variable is
        // unknown to this layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this path never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flags is the whole effect and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
