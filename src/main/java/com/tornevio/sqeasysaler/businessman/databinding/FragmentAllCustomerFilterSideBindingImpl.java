/*
 * Concrete binding for the customer filter side layout. The public constructor walks the inflated
 * tree once and gathers eleven slots into an array. It passes the ten identified views to the
 * parent constructor in parameter order and keeps the RelativeLayout root for itself. No variables
 * or observed fields exist, so the binding cycle is just a dirty flag that the constructor sets
 * and executeBindings clears.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.label.LabelGroup;
import com.tornevio.sqeasysaler.businessman.R;

public class FragmentAllCustomerFilterSideBindingImpl extends FragmentAllCustomerFilterSideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so ids are numbered 1 to 10 and mapBindings gets 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSelectCustomer, 1);
        sViewsWithIds.put(R.id.tvClientName, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.llSelectDirectors, 4);
        sViewsWithIds.put(R.id.tvDirector, 5);
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.labelGroup, 7);
        sViewsWithIds.put(R.id.clBt, 8);
        sViewsWithIds.put(R.id.tvReset, 9);
        sViewsWithIds.put(R.id.tvSure, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentAllCustomerFilterSideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAllCustomerFilterSideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slots above, not the order the ids were put. clBt is slot 8, so
        // bindings[8] is the first view argument.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (LabelGroup) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[3]
            , (View) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared and then setRootTag stores this binding on the root, where a
        // later bind on the same view looks for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag used; any nonzero value makes hasPendingBindings true.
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
        // The layout has no variables, so every id is accepted, nothing is kept and the result is
        // always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
