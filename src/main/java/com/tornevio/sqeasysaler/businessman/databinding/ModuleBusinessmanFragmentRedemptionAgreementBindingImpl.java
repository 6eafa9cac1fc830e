/*
 * Concrete binding for the redemption agreement layout: it finds the sixteen id-carrying views
 * plus the root FrameLayout and passes them to the abstract binding. A static table gives each
 * view id a slot in the array that mapBindings fills, and the private constructor reads the same
 * slots back in the field-name order the super constructor expects. No variables or observed
 * fields are held, so the dirty flag only records whether a rebind is pending: the constructor
 * calls invalidateAll, which schedules executeBindings, and that clears the flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class ModuleBusinessmanFragmentRedemptionAgreementBindingImpl extends ModuleBusinessmanFragmentRedemptionAgreementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root; for example R.id.search_et maps to 7, and
        // bindings[7] becomes the searchEt field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer, 1);
        sViewsWithIds.put(R.id.llHeader, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivAdd, 4);
        sViewsWithIds.put(R.id.llTitle, 5);
        sViewsWithIds.put(R.id.lySearch, 6);
        sViewsWithIds.put(R.id.search_et, 7);
        sViewsWithIds.put(R.id.ivCancelSearch, 8);
        sViewsWithIds.put(R.id.llDate, 9);
        sViewsWithIds.put(R.id.tvSelectDate, 10);
        sViewsWithIds.put(R.id.llFilter, 11);
        sViewsWithIds.put(R.id.ivFilter, 12);
        sViewsWithIds.put(R.id.tvSearchCancel, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.rv, 15);
        sViewsWithIds.put(R.id.container, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ModuleBusinessmanFragmentRedemptionAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root at index 0 plus the sixteen slots in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ModuleBusinessmanFragmentRedemptionAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must read the slot the static table assigned; container, the first argument,
        // comes from bindings[16] and drawer from bindings[1]. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.noober.background.view.BLImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.noober.background.view.BLLinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.tornevio.modulecomponent.widget.AutoSearchEditText) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
