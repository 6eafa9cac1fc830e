/*
 * Concrete binding for fragment_select_client_to_visit. Construction runs in two steps:
 * mapBindings fills a 14-slot array from the view tree using sViewsWithIds, then the private
 * constructor casts those slots into the parent's fields and marks the binding dirty. Later
 * rebinds only clear the dirty flag under the instance lock. No view is changed by a rebind.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

@SuppressWarnings("unchecked")
public class FragmentSelectClientToVisitBindingImpl extends FragmentSelectClientToVisitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 13 because slot 0 is the root. The numbers decide which array slot
        // each view lands in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivAddClient, 4);
        sViewsWithIds.put(R.id.rvSearch, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.tbLabel, 7);
        sViewsWithIds.put(R.id.lvVisiting, 8);
        sViewsWithIds.put(R.id.rvVisiting, 9);
        sViewsWithIds.put(R.id.ivVisitingIcon, 10);
        sViewsWithIds.put(R.id.tvNotCheckCustomer, 11);
        sViewsWithIds.put(R.id.ivArrow, 12);
        sViewsWithIds.put(R.id.fragmentV, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectClientToVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root slot plus the thirteen registered ids. The count must grow with
        // any id added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSelectClientToVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes do not follow the parameter order. tbLabel is registered as 7 and
        // ivArrow as 12, yet ivArrow comes first in the call. Each cast must match the view type
        // stored in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.noober.background.view.BLRelativeLayout) bindings[9]
            , (com.tornevio.modulecomponent.widget.layout.LabelTabLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root once mapBindings has read it, then setRootTag records this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit and schedules a rebind. hasPendingBindings reports true until
                // executeBindings clears the flag.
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
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, matching the local field count of 0 passed to the
        // parent, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at start, so the binding reads as pending from the moment the field is
     * initialised.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
