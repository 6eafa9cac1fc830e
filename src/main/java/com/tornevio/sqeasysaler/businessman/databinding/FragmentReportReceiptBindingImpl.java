/*
 * Concrete binding for fragment_report_receipt that finds its fifteen views once and evaluates no
 * expressions. mapBindings fills a fifteen-slot array from the root, and the private constructor
 * passes every slot to the base class by position. Slot 0, the root DrawerLayout, becomes the
 * dlSide field instead of a separate private field. The remaining methods manage one
 * pending-rebind bit, because the layout has no variables or observed fields.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentReportReceiptBindingImpl extends FragmentReportReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes the private constructor reads. Slot 0 is absent
        // because mapBindings reserves it for the root, which carries a layout tag rather than an
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.llDate, 2);
        sViewsWithIds.put(R.id.llFilter, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rlFilterTag, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.sideLabelRightFv, 7);
        sViewsWithIds.put(R.id.tvAdvanceTotal, 8);
        sViewsWithIds.put(R.id.tvBeforeReceivableBalance, 9);
        sViewsWithIds.put(R.id.tvEndReceivableBalance, 10);
        sViewsWithIds.put(R.id.tvQueryDimension, 11);
        sViewsWithIds.put(R.id.tvReceivableTotal, 12);
        sViewsWithIds.put(R.id.tvSelectDate, 13);
        sViewsWithIds.put(R.id.tvSetting, 14);
    }

    public FragmentReportReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 15: fourteen id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentReportReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter type. If a view in the layout has
        // another class, this throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // dlSide is the root, so clearing its tag removes the marker mapBindings used to find it.
        // setRootTag then records this binding on the same view for later bind lookups.
        this.dlSide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with a single bit. requestRebind
                // schedules executeBindings, which clears the bit so that hasPendingBindings
                // reports false.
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
            // No variables exist in this layout, so nothing is stored and any id gets true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
