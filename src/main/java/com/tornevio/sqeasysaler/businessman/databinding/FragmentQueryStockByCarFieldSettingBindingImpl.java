/*
 * Fills the field-setting binding's eleven view fields from a view tree that is already inflated.
 * mapBindings uses the static id-to-slot table to return a 12-slot array whose slot 0 is the root
 * RelativeLayout. The private constructor casts each slot and passes it to the matching superclass
 * parameter. The layout has no variables or observable fields, so the dirty flag only records
 * whether a rebind is pending, and executeBindings just clears it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentQueryStockByCarFieldSettingBindingImpl extends FragmentQueryStockByCarFieldSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout, not the superclass parameter order: tvOk maps to 11 and
        // tvReset to 10, yet the constructor passes bindings[11] before bindings[10] because tvOk
        // precedes tvReset in the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.switchShowZeroProduct, 4);
        sViewsWithIds.put(R.id.switchButton, 5);
        sViewsWithIds.put(R.id.switchStop, 6);
        sViewsWithIds.put(R.id.rvShow, 7);
        sViewsWithIds.put(R.id.rvNotShow, 8);
        sViewsWithIds.put(R.id.rlBottom, 9);
        sViewsWithIds.put(R.id.tvReset, 10);
        sViewsWithIds.put(R.id.tvOk, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentQueryStockByCarFieldSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: eleven ids in slots 1 to 11, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentQueryStockByCarFieldSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong slot index here would put a view into the wrong field or fail the cast; each
        // index must agree with the table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the lookup tag from the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so
        // hasPendingBindings stays true in between.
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
        // The layout declares no variables, so any id and value are accepted and nothing is
        // stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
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
