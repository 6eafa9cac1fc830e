/*
 * Concrete binding for fragment_create_sale_out_of_warehouse_order. A static table maps each view
 * id to a slot in an array that the library's mapBindings fills by walking the inflated tree once.
 * The constructor casts those slots and passes them up to the abstract parent, then tags the root
 * with this binding. With no variables or expressions, the rebind cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a dirty flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCreateSaleOutOfWarehouseOrderBindingImpl extends FragmentCreateSaleOutOfWarehouseOrderBinding {

    /**
     * Null, so mapBindings looks for no included-layout bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are indexes into the bindings array. Index 0 is
        // kept for the root, so the 22 ids take 1 to 22 and mapBindings is asked for 23 slots.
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
        sViewsWithIds.put(R.id.tvCreate, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point the library calls with the inflated root; mapBindings returns the views by slot
     * before the private constructor runs.
     */
    public FragmentCreateSaleOutOfWarehouseOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCreateSaleOutOfWarehouseOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // ivBack is slot 2 and ivEType is slot 9. Renumbering a view in sViewsWithIds needs the
        // matching index changed here. The 0 means no observable fields are tracked.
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
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[18]
            );
        // Slot 0 is the root RelativeLayout, filled by mapBindings from the root itself rather
        // than from sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag placed on the root by data binding layout processing; setRootTag then
        // stores this binding on root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables. This overwrites the all-ones
                // start value from the field initializer, which runs before the constructor body.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no expressions write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
