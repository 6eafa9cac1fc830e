/*
 * Concrete binding for fragment_create_sales_order. A static id-to-slot table drives one walk of
 * the inflated tree by mapBindings, and the constructor casts each slot and hands the views to the
 * parent. The constructor also tags the root with this binding. With no layout variables or
 * expressions, the dirty flag is the only state: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCreateSalesOrderBindingImpl extends FragmentCreateSalesOrderBinding {

    /**
     * No included layouts are bound, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings stores the root at 0; 22 entries plus the
        // root give the 23 passed to mapBindings below. Each slot number must be unique, or one
        // view overwrites another in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivMore, 3);
        sViewsWithIds.put(R.id.tvCustomer, 4);
        sViewsWithIds.put(R.id.rlKType, 5);
        sViewsWithIds.put(R.id.ivWareHouse, 6);
        sViewsWithIds.put(R.id.tvkType, 7);
        sViewsWithIds.put(R.id.ivRight, 8);
        sViewsWithIds.put(R.id.ivEType, 9);
        sViewsWithIds.put(R.id.rlEType, 10);
        sViewsWithIds.put(R.id.tvEType, 11);
        sViewsWithIds.put(R.id.ivRightEType, 12);
        sViewsWithIds.put(R.id.llScanCode, 13);
        sViewsWithIds.put(R.id.llSale, 14);
        sViewsWithIds.put(R.id.llReturn, 15);
        sViewsWithIds.put(R.id.llExchange, 16);
        sViewsWithIds.put(R.id.rv, 17);
        sViewsWithIds.put(R.id.vDividingBottom, 18);
        sViewsWithIds.put(R.id.rlBottom, 19);
        sViewsWithIds.put(R.id.tvPTypeAmount, 20);
        sViewsWithIds.put(R.id.tvPTypeAmountTotal, 21);
        sViewsWithIds.put(R.id.tvCreate, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings returns an array of 23 objects, each view at its slot number from sViewsWithIds.
     */
    public FragmentCreateSalesOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCreateSalesOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's element type. Slot 22 is cast to BLTextView for
        // tvCreate, so a plain TextView there would throw ClassCastException while binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[18]
            );
        // The root sits at slot 0 and has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding through a view tag, so later lookups from the view return
        // this same object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only pending work is the initial pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 ends the pending state; there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
