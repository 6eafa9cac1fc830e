/*
 * Finds each view of the redemption filter layout in the inflated tree and passes it to the
 * abstract parent's fields. It also runs the dirty-flag protocol that ViewDataBinding uses to
 * schedule rebinding. The static table maps each view id to a slot in the array that mapBindings
 * fills, with slot 0 holding the root RelativeLayout. No variables or observed fields exist here,
 * so a rebind only clears the single flag. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class ModuleBusinessmanFragmentRedemptionFilterBindingImpl extends ModuleBusinessmanFragmentRedemptionFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 23 with no gaps, and slot 0 is left for the root view, so
        // mapBindings is asked for 24 slots. Changing a slot here means changing the matching
        // index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlEType, 1);
        sViewsWithIds.put(R.id.tvETypeTitle, 2);
        sViewsWithIds.put(R.id.tvEType, 3);
        sViewsWithIds.put(R.id.ivETypeRight, 4);
        sViewsWithIds.put(R.id.rlCustomer, 5);
        sViewsWithIds.put(R.id.tvCustomerTitle, 6);
        sViewsWithIds.put(R.id.tvCustomer, 7);
        sViewsWithIds.put(R.id.ivCustomerRight, 8);
        sViewsWithIds.put(R.id.rlExpenseType, 9);
        sViewsWithIds.put(R.id.tvExpenseTitle, 10);
        sViewsWithIds.put(R.id.tvExpenseName, 11);
        sViewsWithIds.put(R.id.ivExpenseRight, 12);
        sViewsWithIds.put(R.id.rlAgreementStatus, 13);
        sViewsWithIds.put(R.id.tvAgreementStatusTitle, 14);
        sViewsWithIds.put(R.id.tvAgreementStatus, 15);
        sViewsWithIds.put(R.id.ivAgreementRight, 16);
        sViewsWithIds.put(R.id.rlRedemptionResult, 17);
        sViewsWithIds.put(R.id.tvRedemptionResultTitle, 18);
        sViewsWithIds.put(R.id.tvRedemptionResult, 19);
        sViewsWithIds.put(R.id.ivRedemptionResultRight, 20);
        sViewsWithIds.put(R.id.clBt, 21);
        sViewsWithIds.put(R.id.reset_tv, 22);
        sViewsWithIds.put(R.id.ok_tv, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleBusinessmanFragmentRedemptionFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 24-element array holding each view at the slot
        // given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ModuleBusinessmanFragmentRedemptionFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot in the parent constructor's order. For example,
        // R.id.clBt is put at slot 21 above, so bindings[21] becomes clBt, and R.id.ok_tv at slot
        // 23 becomes okTv. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (com.noober.background.view.BLTextView) bindings[23]
            , (com.noober.background.view.BLTextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root RelativeLayout itself, which has no entry in the id table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has processed the tree; setRootTag
        // then stores this binding on root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 marks everything dirty; requestRebind then schedules
                // executeBindings after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist in this class, so the value is dropped, and true is returned
        // for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so a pass only clears the flags; after that,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
