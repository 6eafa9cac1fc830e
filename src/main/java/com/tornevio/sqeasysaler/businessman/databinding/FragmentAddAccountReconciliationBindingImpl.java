/*
 * Concrete binding for the add reconciliation layout: it resolves thirty views by id into an
 * array, passes them to the abstract parent in field-name order, and runs the library's dirty-flag
 * rebind cycle. setVariable stores nothing and onFieldChange reports no change, so a rebind only
 * clears the flag and never updates a view. The flag starts with every bit set. invalidateAll sets
 * it to 1, hasPendingBindings reads it, and executeBindings zeroes it, each under the instance's
 * monitor.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentAddAccountReconciliationBindingImpl extends FragmentAddAccountReconciliationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 29 in layout order and leaves slot 0 for the root. For example,
        // R.id.tvCreate gets slot 28, and bindings[28] is later cast to BLTextView for the
        // tvCreate parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvFilter, 4);
        sViewsWithIds.put(R.id.rlSelectCustomer, 5);
        sViewsWithIds.put(R.id.tvTips, 6);
        sViewsWithIds.put(R.id.tvSelectCustomerTitle, 7);
        sViewsWithIds.put(R.id.tvCustomerName, 8);
        sViewsWithIds.put(R.id.ivRight, 9);
        sViewsWithIds.put(R.id.rlSelectReceive, 10);
        sViewsWithIds.put(R.id.tvTipsReceive, 11);
        sViewsWithIds.put(R.id.tvSelectReceiveTitle, 12);
        sViewsWithIds.put(R.id.tvReceiveName, 13);
        sViewsWithIds.put(R.id.ivRightReceive, 14);
        sViewsWithIds.put(R.id.rlSelectDate, 15);
        sViewsWithIds.put(R.id.tvDateTips, 16);
        sViewsWithIds.put(R.id.tvSelectDateTitle, 17);
        sViewsWithIds.put(R.id.tvDate, 18);
        sViewsWithIds.put(R.id.ivRightDate, 19);
        sViewsWithIds.put(R.id.tvArTotal, 20);
        sViewsWithIds.put(R.id.refresh, 21);
        sViewsWithIds.put(R.id.rv, 22);
        sViewsWithIds.put(R.id.vLine, 23);
        sViewsWithIds.put(R.id.rlBottom, 24);
        sViewsWithIds.put(R.id.rbCheck, 25);
        sViewsWithIds.put(R.id.tvSelectNumber, 26);
        sViewsWithIds.put(R.id.tvTotal, 27);
        sViewsWithIds.put(R.id.tvCreate, 28);
        sViewsWithIds.put(R.id.container, 29);
    }

    public FragmentAddAccountReconciliationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 30 is the root slot plus the 29 ids above; a slot number of 30 or higher
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentAddAccountReconciliationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices jump around because the arguments follow the parent's field-name order,
        // while the slots follow layout order; bindings[0], the root, becomes drawerLayout.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[29]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (com.noober.background.view.BLCheckBox) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (com.noober.background.view.BLTextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[23]
            );
        // Must follow super so drawerLayout is set; it removes the tag left on the root during
        // mapping.
        this.drawerLayout.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so every invalidation sets exactly that value.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling never happens while the monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, since the flag starts
            // nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed under the same lock as invalidateAll, so an invalidation that arrives after
            // the reset still schedules another rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
