/*
 * Fills in the binding for fragment_operate_inspection. A static table maps each of the 30 view
 * ids to a slot from 1 to 30, and the public constructor lets mapBindings walk the root once into
 * a 31-slot array. The private constructor then casts each slot to its view type and hands them to
 * the superclass. Slot 0 is the root RelativeLayout, which is kept privately. The layout has no
 * variables or observable fields, so the binding work reduces to one dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentOperateInspectionBindingImpl extends FragmentOperateInspectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this table, not the order of the superclass parameters.
        // For example, etSearch sits in slot 11 but is the second view passed up.
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvCurrentOrderNum, 3);
        sViewsWithIds.put(R.id.rim, 4);
        sViewsWithIds.put(R.id.flScanBarcodeBox, 5);
        sViewsWithIds.put(R.id.viewScanCode, 6);
        sViewsWithIds.put(R.id.flushBtn, 7);
        sViewsWithIds.put(R.id.ivCloseCameraScan, 8);
        sViewsWithIds.put(R.id.rlSearch, 9);
        sViewsWithIds.put(R.id.vSearchDividingLine, 10);
        sViewsWithIds.put(R.id.etSearch, 11);
        sViewsWithIds.put(R.id.ivCancel, 12);
        sViewsWithIds.put(R.id.ivScanBarcode, 13);
        sViewsWithIds.put(R.id.tvProductName, 14);
        sViewsWithIds.put(R.id.tvBarcode, 15);
        sViewsWithIds.put(R.id.tvWaitInspectionQty, 16);
        sViewsWithIds.put(R.id.rlInspectedQty, 17);
        sViewsWithIds.put(R.id.llQty, 18);
        sViewsWithIds.put(R.id.tvInspectedTitle, 19);
        sViewsWithIds.put(R.id.ivCompleted, 20);
        sViewsWithIds.put(R.id.tvInspectedQty, 21);
        sViewsWithIds.put(R.id.tvInspectedUnitName, 22);
        sViewsWithIds.put(R.id.flAllInspection, 23);
        sViewsWithIds.put(R.id.llNotInspectionMask, 24);
        sViewsWithIds.put(R.id.tabLayout, 25);
        sViewsWithIds.put(R.id.viewPager, 26);
        sViewsWithIds.put(R.id.rlBottom, 27);
        sViewsWithIds.put(R.id.llMoreMenu, 28);
        sViewsWithIds.put(R.id.tvShelf, 29);
        sViewsWithIds.put(R.id.tvSubmit, 30);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentOperateInspectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one root slot plus the 30 id slots, so the array can hold index 30, the highest in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentOperateInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, and each index must stay paired with the
        // view of the matching id. For example, bindings[1], found under R.id.clTitle, goes to
        // clTitle, and bindings[11] goes to etSearch. A wrong index gives either a
        // ClassCastException or the wrong view in a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.noober.background.view.BLEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.noober.background.view.BLRelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.tornevio.modulecomponent.widget.layout.LabelTabLayout) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[29]
            , (com.noober.background.view.BLTextView) bindings[30]
            , (com.noober.background.view.BLTextView) bindings[16]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            , (com.tornevio.modulecomponent.widget.layout.WarpViewFinderView) bindings[6]
            );
        // The root is cast to RelativeLayout and kept here because the superclass has no field for
        // it. setTag(null) clears the tag that inflation left on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first rebind is requested as soon as the binding exists.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so both arguments are ignored and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is registered
        // and there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the same lock that invalidateAll and hasPendingBindings use, so
        // the three never see a half-updated value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
