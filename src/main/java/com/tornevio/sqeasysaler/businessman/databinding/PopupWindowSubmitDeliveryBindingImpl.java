/*
 * Concrete binding for the submit-delivery popup. The constructor collects views into an array
 * indexed by the static table, stores the root LinearLayout privately, passes the rest to the base
 * constructor, and then marks the binding dirty. Without bound variables or observables, the dirty
 * flag is the only state: invalidateAll sets it, and executeBindings clears it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevio.sqeasysaler.businessman.R;

public class PopupWindowSubmitDeliveryBindingImpl extends PopupWindowSubmitDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 are assigned here, and slot 0 is reserved for the root, giving 14 slots,
        // which matches the count passed to mapBindings.
        sViewsWithIds.put(R.id.tvTotal, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvUsableBalanceTitle, 3);
        sViewsWithIds.put(R.id.tvUsableBalanceTips, 4);
        sViewsWithIds.put(R.id.tvBalanceTotal, 5);
        sViewsWithIds.put(R.id.rlAnnex, 6);
        sViewsWithIds.put(R.id.tvAnnexNum, 7);
        sViewsWithIds.put(R.id.ivAnnex, 8);
        sViewsWithIds.put(R.id.ivRight1, 9);
        sViewsWithIds.put(R.id.llAccount, 10);
        sViewsWithIds.put(R.id.tvAccountTotal, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.tvCreateOrder, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopupWindowSubmitDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must stay one above the highest slot used (13), or mapBindings would have no room
        // to store tvCreateOrder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopupWindowSubmitDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // ivAnnex is slot 8 but comes first, and tvTotal is slot 1 but is eleventh.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Slot 0 is the inflated root. It is kept only privately, because the base class exposes
        // no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag so that setRootTag can store this binding on the root view
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking keeps the flag consistent between a caller on any thread and executeBindings on
        // the UI thread.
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
        // Returns true for any id, while nothing is stored, because the layout binds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered, so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
