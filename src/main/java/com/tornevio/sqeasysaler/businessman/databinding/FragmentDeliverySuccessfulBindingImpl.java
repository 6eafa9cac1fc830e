/*
 * Holds direct references to the 26 identified views of the delivery-success layout and its
 * RelativeLayout root. The static id table tells mapBindings which slot each found view lands in,
 * and the private constructor casts those slots into the superclass fields. No variables or
 * observable fields are bound, so the rebind cycle only toggles mDirtyFlags: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentDeliverySuccessfulBindingImpl extends FragmentDeliverySuccessfulBinding {

    /**
     * Null means the layout has no include entries for mapBindings to resolve, so every slot is
     * filled from sViewsWithIds alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its index in the bindings array built by mapBindings; for
     * example R.id.tvShare is put at slot 2, and the constructor later casts bindings[2] to a
     * TextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvTitle, 1);
        sViewsWithIds.put(R.id.tvShare, 2);
        sViewsWithIds.put(R.id.tvFinish, 3);
        sViewsWithIds.put(R.id.ivSuccessIcon, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.rlBillCode, 6);
        sViewsWithIds.put(R.id.tvBillCode, 7);
        sViewsWithIds.put(R.id.rlTotalMoney, 8);
        sViewsWithIds.put(R.id.tvTotalMoneyTitle, 9);
        sViewsWithIds.put(R.id.tvTotalMoney, 10);
        sViewsWithIds.put(R.id.rlDiscount, 11);
        sViewsWithIds.put(R.id.tvDiscount, 12);
        sViewsWithIds.put(R.id.rlPayMoney, 13);
        sViewsWithIds.put(R.id.tvPayMoneyTitle, 14);
        sViewsWithIds.put(R.id.tvPayMoney, 15);
        sViewsWithIds.put(R.id.rlAssistUnitName, 16);
        sViewsWithIds.put(R.id.tvAssistUnitNameTitle, 17);
        sViewsWithIds.put(R.id.tvAssistUnitName, 18);
        sViewsWithIds.put(R.id.rlEType, 19);
        sViewsWithIds.put(R.id.tvPayerTitle, 20);
        sViewsWithIds.put(R.id.tvEType, 21);
        sViewsWithIds.put(R.id.llDetail, 22);
        sViewsWithIds.put(R.id.rlBottom, 23);
        sViewsWithIds.put(R.id.tvCloudPrint, 24);
        sViewsWithIds.put(R.id.tvAgain, 25);
        sViewsWithIds.put(R.id.tvPrinter, 26);
    }
    /**
     * Starting at -1 sets every bit, so the binding counts as pending from creation until the
     * first executeBindings clears it; only zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDeliverySuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 27 slots: 26 ids from sViewsWithIds occupy slots 1 to 26, and slot 0
        // holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentDeliverySuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the base class tracks no observables; the casts follow the
        // superclass constructor's parameter order, not slot order, so slot 25 (a BLTextView) is
        // passed before slot 18.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (com.noober.background.view.BLTextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the layout root; the cast must match the root element's type or the
        // constructor throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings used the root's tag to recognise it, so the tag is cleared once the views
        // are mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view through the library's tag, so a later lookup on
        // that root finds this binding.
        setRootTag(root);
        // Called last so the first rebind request happens only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is shared with hasPendingBindings and executeBindings, so all three read or
        // write it under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1 or the 1 set by invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not kept, and every id reports as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flag and leaves
            // the views untouched.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so there is no change to react
        // to.
        return false;
    }
}
