/*
 * Builds the change-order-delivery binding from an inflated root. mapBindings fills a 22-slot
 * array: slot 0 is read as the RelativeLayout mboundView0, and slots 1 to 21 follow the ids
 * registered in sViewsWithIds. The private constructor reorders those slots into the superclass
 * parameter order, clears the slot-0 tag, tags the root and marks everything dirty. The layout
 * declares no variables, so the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears under a lock on this binding.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentChangeOrderDeliveryBindingImpl extends FragmentChangeOrderDeliveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 21, and slot 0 is left for mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvOrderNumber, 3);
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
        sViewsWithIds.put(R.id.rlBottom, 18);
        sViewsWithIds.put(R.id.tvPTypeAmount, 19);
        sViewsWithIds.put(R.id.tvPTypeAmountTotal, 20);
        sViewsWithIds.put(R.id.tvCreate, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChangeOrderDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: slot 0 plus the 21 mapped ids; the two must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentChangeOrderDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not read in order. ivBack comes from slot 2 and ivEType from slot 9, because
        // the superclass order groups views by type while the slot numbers follow sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is held privately, since no public field exposes it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first pending-binding pass runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables declared, bit 0 alone stands for a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, as the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (zero local fields), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all executeBindings does, because no view expressions depend
            // on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
