/*
 * Gives typed access to the views of the select-customer fragment layout. A static table gives
 * each view id a slot, and mapBindings fills a slot array from the inflated root. The private
 * constructor then passes those slots to the parent class. The dirty-flag methods only track
 * whether a binding pass is pending. There are no variables or observed fields, so running the
 * bindings only clears that flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentSelectCustomerBindingImpl extends FragmentSelectCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids start at 1, and mapBindings puts each view
        // found with one of these ids into the slot given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivAddClient, 4);
        sViewsWithIds.put(R.id.rvSearch, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.ivCancelSearch, 7);
        sViewsWithIds.put(R.id.tbLabel, 8);
        sViewsWithIds.put(R.id.lvVisiting, 9);
        sViewsWithIds.put(R.id.rvVisiting, 10);
        sViewsWithIds.put(R.id.ivVisitingIcon, 11);
        sViewsWithIds.put(R.id.tvNotCheckCustomer, 12);
        sViewsWithIds.put(R.id.ivArrow, 13);
        sViewsWithIds.put(R.id.fragmentV, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the slot count: the root plus the fourteen ids in the table. Raise it whenever
        // an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The arguments follow the parent constructor's
        // parameter order, not slot order, so each cast must name the view type placed at that
        // slot; for example the search box is read from slot 6 but passed second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.tornevio.modulecomponent.widget.AutoSearchEditText) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.noober.background.view.BLImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.noober.background.view.BLRelativeLayout) bindings[5]
            , (com.noober.background.view.BLRelativeLayout) bindings[10]
            , (com.tornevio.modulecomponent.widget.layout.LabelTabLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried from inflation, then setRootTag marks the root with
        // this binding so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that a first binding pass is requested.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 and asks for a rebind. The field starts with all bits set, and any
     * nonzero value counts as pending.
     */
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
