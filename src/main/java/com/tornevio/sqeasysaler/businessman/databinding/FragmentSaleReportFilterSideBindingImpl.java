/*
 * Concrete binding for fragment_sale_report_filter_side that finds its views once and has no
 * expressions to evaluate. The public constructor lets mapBindings fill a sixteen-slot array from
 * the root. The private constructor forwards slots 1 to 15 to the base class in field order and
 * keeps slot 0, the root LinearLayout, privately. The dirty-flag methods only set and clear one
 * pending-rebind bit, because there are no variables or observed fields.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentSaleReportFilterSideBindingImpl extends FragmentSaleReportFilterSideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the mapped array. These numbers must match the indexes
        // the private constructor reads: labelGroup at 1 through tvShowModel at 15, with 0 kept
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelGroup, 1);
        sViewsWithIds.put(R.id.llCustomer, 2);
        sViewsWithIds.put(R.id.llDepartment, 3);
        sViewsWithIds.put(R.id.llEType, 4);
        sViewsWithIds.put(R.id.llKType, 5);
        sViewsWithIds.put(R.id.llOrderType, 6);
        sViewsWithIds.put(R.id.llShowModel, 7);
        sViewsWithIds.put(R.id.okTv, 8);
        sViewsWithIds.put(R.id.resetTv, 9);
        sViewsWithIds.put(R.id.tvCustomerName, 10);
        sViewsWithIds.put(R.id.tvDepartmentName, 11);
        sViewsWithIds.put(R.id.tvETypeName, 12);
        sViewsWithIds.put(R.id.tvKTypeName, 13);
        sViewsWithIds.put(R.id.tvOrderTypeName, 14);
        sViewsWithIds.put(R.id.tvShowModel, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSaleReportFilterSideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 16: fifteen id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSaleReportFilterSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's order and types, starting with the
        // LabelGroup at slot 1. A view of a different class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.tornevio.modulecomponent.widget.label.LabelGroup) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag only served mapBindings, so it is cleared after capture. setRootTag then
        // stores this binding on root so that bind on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start all-ones, and this narrows them to one bit. requestRebind
                // schedules executeBindings, whose reset lets hasPendingBindings return false.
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
            // The layout declares no variables, so nothing is stored and any id gets true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
