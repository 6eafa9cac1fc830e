/*
 * Concrete binding for the side-filter layout. Its constructor maps the inflated view tree into an
 * array indexed by the table built in the static block, hands the nine indexed views to the parent
 * constructor, then marks everything dirty. There are no bound variables or observed fields, so
 * the dirty-flag methods only track whether a rebind is pending, and executeBindings writes
 * nothing to the views.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentAllVisitRecordSideFilterBindingImpl extends FragmentAllVisitRecordSideFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to 9
        // hold the views with ids, and the array built by mapBindings needs length 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lySelectClient, 1);
        sViewsWithIds.put(R.id.tvClientName, 2);
        sViewsWithIds.put(R.id.lyDealWithName, 3);
        sViewsWithIds.put(R.id.tvDealWithName, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.labelGroup, 6);
        sViewsWithIds.put(R.id.clBt, 7);
        sViewsWithIds.put(R.id.reset_tv, 8);
        sViewsWithIds.put(R.id.ok_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAllVisitRecordSideFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the fields can be set, which is why the work is
        // split into a second constructor that receives the finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAllVisitRecordSideFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which matches onFieldChange
        // returning false. Each cast reads the slot assigned in the table above; for example clBt
        // is slot 7 and okTv is slot 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.tornevio.modulecomponent.widget.label.LabelGroup) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the root RelativeLayout, which has no public field and is kept only here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings return true until executeBindings resets
                // the flags to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
