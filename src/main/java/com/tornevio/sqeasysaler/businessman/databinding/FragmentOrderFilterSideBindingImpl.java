/*
 * Maps the views of an order filter side panel, found by resource id, into the typed fields of
 * FragmentOrderFilterSideBinding, and tracks whether a rebind is pending. The public constructor
 * has mapBindings walk the root view and fill a 29-slot array at the indices set in the static
 * table. The private constructor casts each slot to its view type and passes it to the superclass.
 * The layout declares no variables, so the dirty flag only marks and clears one bit, and
 * executeBindings writes nothing to the views.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentOrderFilterSideBindingImpl extends FragmentOrderFilterSideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array. Slot 0 is kept for the
        // root, so the named views take slots 1 to 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lySelectClient, 1);
        sViewsWithIds.put(R.id.tvClientName, 2);
        sViewsWithIds.put(R.id.lySupplier, 3);
        sViewsWithIds.put(R.id.tvSupplier, 4);
        sViewsWithIds.put(R.id.view6, 5);
        sViewsWithIds.put(R.id.llDepartment, 6);
        sViewsWithIds.put(R.id.tvDepartmentName, 7);
        sViewsWithIds.put(R.id.view9, 8);
        sViewsWithIds.put(R.id.lyDealWithName, 9);
        sViewsWithIds.put(R.id.tvDealWithName, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.lyDepotName, 12);
        sViewsWithIds.put(R.id.tvDepotName, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.llOrderTypeName, 15);
        sViewsWithIds.put(R.id.tvOrderTypeName, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.lyOrderStatus, 18);
        sViewsWithIds.put(R.id.tvOrderStatus, 19);
        sViewsWithIds.put(R.id.view5, 20);
        sViewsWithIds.put(R.id.swDisplayDraft, 21);
        sViewsWithIds.put(R.id.view7, 22);
        sViewsWithIds.put(R.id.swReverseInvoice, 23);
        sViewsWithIds.put(R.id.view8, 24);
        sViewsWithIds.put(R.id.labelGroup, 25);
        sViewsWithIds.put(R.id.clBt, 26);
        sViewsWithIds.put(R.id.reset_tv, 27);
        sViewsWithIds.put(R.id.ok_tv, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOrderFilterSideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 29 must cover the highest slot in sViewsWithIds plus the root slot, so that
        // ok_tv at slot 28 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentOrderFilterSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, clBt (slot 26) comes first and lySelectClient (slot 1) comes eighth. A slot
        // mixed up here shows up as a ClassCastException or as a field that points at the wrong
        // view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.tornevio.modulecomponent.widget.label.LabelGroup) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[28]
            , (com.noober.background.view.BLTextView) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[8]
            );
        // Slot 0 holds the root RelativeLayout. Its layout tag is cleared, and setRootTag then
        // records this binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used because the layout has no variables. requestRebind
                // schedules executeBindings and is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled, yet every call returns true, whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
