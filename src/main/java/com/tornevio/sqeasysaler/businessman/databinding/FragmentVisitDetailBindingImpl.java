/*
 * Supplies the concrete views for FragmentVisitDetailBinding by walking an inflated
 * fragment_visit_detail tree once and passing the found views to the parent constructor. A static
 * table maps each view id to a slot in the array that mapBindings fills, and the private
 * constructor casts each slot to its field type. No variables or observables are bound, so the
 * rebind cycle only moves a dirty-flag word between set and cleared. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentVisitDetailBindingImpl extends FragmentVisitDetailBinding {

    /**
     * No included layouts, so mapBindings has none to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indices used in the private constructor.
        // Slot 0 holds the root view, which is why numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.textView3, 2);
        sViewsWithIds.put(R.id.tvModify, 3);
        sViewsWithIds.put(R.id.clDetail, 4);
        sViewsWithIds.put(R.id.pieChart, 5);
        sViewsWithIds.put(R.id.tvPlanName, 6);
        sViewsWithIds.put(R.id.tvPlanCycle, 7);
        sViewsWithIds.put(R.id.tvPlanNumber, 8);
        sViewsWithIds.put(R.id.tvVisitedNumber, 9);
        sViewsWithIds.put(R.id.tvNotVisitNumber, 10);
        sViewsWithIds.put(R.id.lyStaffInfo, 11);
        sViewsWithIds.put(R.id.lyStaffInfoS, 12);
        sViewsWithIds.put(R.id.tvLiableName, 13);
        sViewsWithIds.put(R.id.view3, 14);
        sViewsWithIds.put(R.id.lyDepict, 15);
        sViewsWithIds.put(R.id.tvDescription, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.ivOpenUp, 18);
        sViewsWithIds.put(R.id.lySelectVisitType, 19);
        sViewsWithIds.put(R.id.tvVisitType, 20);
        sViewsWithIds.put(R.id.ivSelectVisitTypeIcon, 21);
        sViewsWithIds.put(R.id.refreshLayout, 22);
        sViewsWithIds.put(R.id.recycler, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVisitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: 23 mapped ids in slots 1 to 23 plus the root in slot 0. For
        // example, R.id.clDetail is put at 4, so bindings[4] becomes clDetail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentVisitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, consistent with onFieldChange watching nothing. Each index must agree
        // with sViewsWithIds, or a view lands in the wrong field or the cast throws.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.tornevio.modulecomponent.widget.RingProgressView) bindings[5]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the runtime used to find the root. setRootTag then stores this
        // binding on root, so later lookups of the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-bits-set starting value of
        // mDirtyFlags with 1 and scheduling the first binding pass.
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
            // True from invalidateAll until executeBindings runs, since nothing else in this class
            // changes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only clears the flags, which ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
