/*
 * Builds the filter panel binding by looking up all sixteen id'd views in one pass of mapBindings.
 * The static id table gives each view a fixed array slot, and the constructor passes those views
 * to the parent in the parent's parameter order. With no variables or expressions, the class only
 * keeps a dirty flag. The flag is set on construction and on invalidateAll, and cleared by
 * executeBindings; hasPendingBindings reports it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentReportReceiptFilterSideBindingImpl extends FragmentReportReceiptFilterSideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 follow the order of the ids. Slot 0 is left for the root RelativeLayout.
        sViewsWithIds.put(R.id.lySelectClient, 1);
        sViewsWithIds.put(R.id.tvClientName, 2);
        sViewsWithIds.put(R.id.lySelectClientClassify, 3);
        sViewsWithIds.put(R.id.tvClientClassifyName, 4);
        sViewsWithIds.put(R.id.lyDealWithName, 5);
        sViewsWithIds.put(R.id.tvDealWithName, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.lyDepartmentName, 8);
        sViewsWithIds.put(R.id.tvDepartmentName, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.lyOrderTypeName, 11);
        sViewsWithIds.put(R.id.cb, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.clBt, 14);
        // The ids reset_tv and ok_tv differ from the field names resetTv and okTv, so a search by
        // field name will not find these entries.
        sViewsWithIds.put(R.id.reset_tv, 15);
        sViewsWithIds.put(R.id.ok_tv, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReportReceiptFilterSideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the root plus sixteen ids. No included layouts are tracked, so sIncludes
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentReportReceiptFilterSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the table. For example, R.id.ok_tv is put at 16, so
        // bindings[16] is passed as the okTv argument, and reset_tv at 15 becomes resetTv. The 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLCheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the lookup tag from the root, then setRootTag records this binding on the root
        // for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock protects the flag because invalidation and the rebind can run on
                // different threads. requestRebind then schedules executeBindings.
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so the only work is resetting the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
