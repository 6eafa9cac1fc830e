/*
 * Concrete binding for the expense contracts list layout. A static table assigns each of the ten
 * view ids a slot, and mapBindings fills an 11-slot array from the inflated tree. The constructor
 * casts each slot to its view type and passes them up in the parent's parameter order. The binding
 * carries no variables, so its rebind cycle only sets and clears mDirtyFlags. The constructor sets
 * the flag and schedules a pass, and executeBindings resets it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class ModuleBusinessmanFragmentExpenseContractsBindingImpl extends ModuleBusinessmanFragmentExpenseContractsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are eleven slots in all. Slot 0 is the root LinearLayout and slots 1 to 10 are the
        // ids below, which is why mapBindings is called with a size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivAdd, 2);
        sViewsWithIds.put(R.id.llFilter, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.llFilterDate, 5);
        sViewsWithIds.put(R.id.tvSelectDate, 6);
        sViewsWithIds.put(R.id.llFilterGroup, 7);
        sViewsWithIds.put(R.id.tvSearchCancel, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.rvExpenseContracts, 10);
    }
    /**
     * All ones at first. invalidateAll in the constructor sets it to 0x1 before any rebind can
     * run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleBusinessmanFragmentExpenseContractsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleBusinessmanFragmentExpenseContractsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: etSearch is bindings[4], ivAdd is
        // bindings[2] and ivBack is bindings[1]. If the layout changes a view's type, the matching
        // cast throws ClassCastException while the binding is being constructed.
        super(bindingComponent, root, 0
            , (com.tornevio.modulecomponent.widget.SearchEditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so looking the view up again returns the same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, so hasPendingBindings and executeBindings never see a
                // half-written update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs, because nothing else
            // sets a flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores every variable and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so there is nothing whose change could trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
