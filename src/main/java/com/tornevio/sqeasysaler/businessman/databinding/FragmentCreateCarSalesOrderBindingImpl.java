/*
 * Finds every view of the car sales order layout in one walk of the root tree and passes them to
 * the abstract binding in its constructor's parameter order. A static table maps view ids to slots
 * in the array that mapBindings fills, and slot 0 holds the root. The binding has no variables or
 * observed fields, so its only state is mDirtyFlags. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance's own lock.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCreateCarSalesOrderBindingImpl extends FragmentCreateCarSalesOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 23 hold the views that have ids; slot 0 is the root, which is reached directly
     * and so needs no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        sViewsWithIds.put(R.id.llRetrun, 15);
        sViewsWithIds.put(R.id.llExchange, 16);
        sViewsWithIds.put(R.id.rv, 17);
        sViewsWithIds.put(R.id.vDividingBottom, 18);
        sViewsWithIds.put(R.id.rlBottom, 19);
        sViewsWithIds.put(R.id.tvPTypeAmount, 20);
        sViewsWithIds.put(R.id.tvReceivablePTypeAmountTotal, 21);
        sViewsWithIds.put(R.id.ivQuestion, 22);
        sViewsWithIds.put(R.id.tvCreate, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCreateCarSalesOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers slots 0 through 23, the highest slot in sViewsWithIds; adding a view
        // with a higher slot means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCreateCarSalesOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not in slot order. For
        // example, ivBack, the first view parameter, comes from slot 2 and ivEType from slot 9. A
        // slot whose view has another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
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
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[18]
            );
        // Slot 0 is the root, so this cast holds only while the layout's root element is a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root, so DataBindingUtil.getBinding(root) returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used: any nonzero value counts as pending, and the initial
                // all-ones value is replaced here.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it, so several invalidations before the
        // next frame lead to a single rebind.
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
        // Reports success for every variableId while storing nothing, as this class holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0 and nothing is observed, so no change notification ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
