/*
 * Concrete binding for the reconciliation header that locates the inflated views by id, hands them
 * to the abstract parent in constructor order, and tags the root view. No variables are stored and
 * no fields are observed, so setVariable, onFieldChange and executeBindings update no views. The
 * only state is mDirtyFlags, guarded by synchronizing on this: invalidateAll sets it to 1 and
 * executeBindings clears it, so hasPendingBindings reports true between those two calls.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class HeaderAccountReconciliationDetailBindingImpl extends HeaderAccountReconciliationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slot 0 is left for the root.
        // For example, R.id.tvArTotal maps to 8, and bindings[8] is the second view passed to the
        // parent, which becomes tvArTotal.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvReconciliationPeriod, 1);
        sViewsWithIds.put(R.id.tvOrderState, 2);
        sViewsWithIds.put(R.id.tvOrderNumber, 3);
        sViewsWithIds.put(R.id.tvReceiveName, 4);
        sViewsWithIds.put(R.id.tvCustomerName, 5);
        sViewsWithIds.put(R.id.llReceivable, 6);
        sViewsWithIds.put(R.id.tvArTotalTitle, 7);
        sViewsWithIds.put(R.id.tvArTotal, 8);
        sViewsWithIds.put(R.id.tvOrderAmount, 9);
        sViewsWithIds.put(R.id.tvReceivedAmount, 10);
        sViewsWithIds.put(R.id.tvUnReceivedAmount, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderAccountReconciliationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root in slot 0 plus the eleven mapped ids in slots 1 through
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HeaderAccountReconciliationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked; each cast must match the
        // view's real type, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag on the root view after mapBindings has used it to find the views,
        // and setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so one binding pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a single dirty bit is used, and assigning 1 replaces whatever value was
                // there before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
