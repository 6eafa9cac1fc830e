/*
 * Binds the create-payment-order layout's views to typed fields, with no data variables, so its
 * rebinding cycle only tracks and clears a dirty flag. A static table gives each view id a slot in
 * the array that mapBindings fills from the inflated tree. The private constructor casts those
 * slots into the parent binding's fields and marks the binding dirty. invalidateAll sets the flag
 * and requests a rebind, hasPendingBindings reports the flag, and executeBindings clears it
 * without touching any view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCreatePaymentOrderBindingImpl extends FragmentCreatePaymentOrderBinding  {

    /**
     * No included layouts are mapped, so mapBindings resolves only the ids in the table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 18; slot 0 holds the root view, which is why the
        // array is sized 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvFragmentTitle, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.nsView, 5);
        sViewsWithIds.put(R.id.lvSelectSupplier, 6);
        sViewsWithIds.put(R.id.tvSupplier, 7);
        sViewsWithIds.put(R.id.tvSupplierName, 8);
        sViewsWithIds.put(R.id.lvSelectPayer, 9);
        sViewsWithIds.put(R.id.tvPayer, 10);
        sViewsWithIds.put(R.id.tvPayerName, 11);
        sViewsWithIds.put(R.id.tvBeforeReceivable, 12);
        sViewsWithIds.put(R.id.tvSelectArrearsBill, 13);
        sViewsWithIds.put(R.id.rvBills, 14);
        sViewsWithIds.put(R.id.view4, 15);
        sViewsWithIds.put(R.id.rlBottom, 16);
        sViewsWithIds.put(R.id.tvTotalSettlement, 17);
        sViewsWithIds.put(R.id.tvSubmit, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCreatePaymentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 19-slot array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePaymentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example, the view
        // with id tvSubmit sits in slot 18 but is passed fourteenth, as a BLTextView. A local
        // field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first pending rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            // No variable is stored for any id or value; the method still reports true to the
            // caller.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since there is no expression to write into
            // the views; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
