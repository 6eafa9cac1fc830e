/*
 * Fills the twenty-three view fields of FragmentCustomerDetailBinding from the inflated layout.
 * The public constructor has mapBindings collect the root and every id-marked view into a 24-slot
 * array. The private constructor casts slots 1 to 23 in the same order as the superclass
 * parameters and keeps the root LinearLayout from slot 0 for itself. Pending work is tracked by
 * one lock-guarded dirty flag, which a bind pass simply clears because the layout declares no
 * variables.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCustomerDetailBindingImpl extends FragmentCustomerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the alphabetical order of the ids and of the superclass fields, so
        // the n-th view parameter of the superclass receives slot n; etClientDetailRemark, for
        // instance, is slot 1 and the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etClientDetailRemark, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivCustomerPic, 3);
        sViewsWithIds.put(R.id.ivLocation, 4);
        sViewsWithIds.put(R.id.labelGroup, 5);
        sViewsWithIds.put(R.id.llRemark, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.tvApplicablePrice, 8);
        sViewsWithIds.put(R.id.tvBalanceTitle, 9);
        sViewsWithIds.put(R.id.tvClientDetailAddress, 10);
        sViewsWithIds.put(R.id.tvClientDetailBalanceTotal, 11);
        sViewsWithIds.put(R.id.tvClientDetailClassify, 12);
        sViewsWithIds.put(R.id.tvClientDetailLevel, 13);
        sViewsWithIds.put(R.id.tvClientDetailLinMan, 14);
        sViewsWithIds.put(R.id.tvClientDetailName, 15);
        sViewsWithIds.put(R.id.tvClientDetailPhone, 16);
        sViewsWithIds.put(R.id.tvClientDetailTel, 17);
        sViewsWithIds.put(R.id.tvClientDetailUserCode, 18);
        sViewsWithIds.put(R.id.tvReconciliationInformation, 19);
        sViewsWithIds.put(R.id.tvResponsibleEtype, 20);
        sViewsWithIds.put(R.id.tvResponsibleLine, 21);
        sViewsWithIds.put(R.id.tvSettlementInformation, 22);
        sViewsWithIds.put(R.id.tvUpdate, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is 1 root slot plus 23 ids; tvUpdate is entry 23, the highest index this array can
        // hold.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means nothing is observed. If a view in the layout
        // is not of the cast type, building the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.tornevio.modulecomponent.widget.label.LabelGroup) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view; setRootTag then stores this binding on the root
        // so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Takes the flag from its all-ones start value to 0x1 and schedules the first bind pass.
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
            // Any non-zero flag counts as pending, so this returns true from construction until
            // executeBindings has run.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
