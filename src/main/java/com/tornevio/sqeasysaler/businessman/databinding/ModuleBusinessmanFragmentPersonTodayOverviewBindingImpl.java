/*
 * Concrete binding for the today overview layout: it finds the twelve id-carrying views plus the
 * root LinearLayout and hands them to the abstract binding. The static table gives each view id a
 * slot in the array that mapBindings fills, and the private constructor reads the same slots back
 * when calling super. No variables or observed fields are held, so the dirty flag only records
 * whether a rebind is pending: the constructor calls invalidateAll, which schedules
 * executeBindings, and that clears the flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class ModuleBusinessmanFragmentPersonTodayOverviewBindingImpl extends ModuleBusinessmanFragmentPersonTodayOverviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root; for example R.id.tvSales maps to 7, so
        // mapBindings stores that TextView in bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTodayOverview, 1);
        sViewsWithIds.put(R.id.vTodayOverViewCenter, 2);
        sViewsWithIds.put(R.id.vTodayOverViewIcon, 3);
        sViewsWithIds.put(R.id.tvTodayOverViewTitle, 4);
        sViewsWithIds.put(R.id.ivTodayOverQuestion, 5);
        sViewsWithIds.put(R.id.ivTodayOverViewPreview, 6);
        sViewsWithIds.put(R.id.tvSales, 7);
        sViewsWithIds.put(R.id.tvMaoRi, 8);
        sViewsWithIds.put(R.id.tvSaleAmount, 9);
        sViewsWithIds.put(R.id.tvReturnAmount, 10);
        sViewsWithIds.put(R.id.tvSaleVisitsMoney, 11);
        sViewsWithIds.put(R.id.tvReceiveMoney, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleBusinessmanFragmentPersonTodayOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root at index 0 plus the twelve slots in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModuleBusinessmanFragmentPersonTodayOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must read the slot the static table assigned; tvSales, the ninth argument,
        // comes from bindings[7]. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.noober.background.view.BLRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view by the layout once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding call
        // on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a pending rebind; hasPendingBindings reports it and executeBindings
                // resets it to 0.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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
            // Stores nothing and reports true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to views; resetting the flags is all that marks
            // the bindings as current.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
