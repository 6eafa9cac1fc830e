/*
 * Supplies the concrete binding for fragment_select_order: it finds the layout's views once and
 * hands them to the abstract parent. A static table maps view ids to slots, and
 * ViewDataBinding.mapBindings uses it to fill a 27-element array. The private constructor casts
 * each slot in the parent's parameter order, tags the root and calls invalidateAll. The binding
 * has no variables or observed fields, so the dirty flag only records whether executeBindings has
 * run since the last invalidation.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentSelectOrderBindingImpl extends FragmentSelectOrderBinding  {

    /**
     * Null, so mapBindings treats no child view as an included binding layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, and slot 0 is kept for the
        // root, so ids start at 1; for example R.id.tvTotalQty maps to 23, and bindings[23]
        // becomes the tvTotalQty field.
        sViewsWithIds.put(R.id.side_dl, 1);
        sViewsWithIds.put(R.id.rvTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvFragmentTitle, 4);
        sViewsWithIds.put(R.id.ivFilter, 5);
        sViewsWithIds.put(R.id.flFilter, 6);
        sViewsWithIds.put(R.id.rlFilter, 7);
        sViewsWithIds.put(R.id.llToSearch, 8);
        sViewsWithIds.put(R.id.llSelectDate, 9);
        sViewsWithIds.put(R.id.tvDateRange, 10);
        sViewsWithIds.put(R.id.ivSelectCalendar, 11);
        sViewsWithIds.put(R.id.rlSearch, 12);
        sViewsWithIds.put(R.id.etSearch, 13);
        sViewsWithIds.put(R.id.ivSearch, 14);
        sViewsWithIds.put(R.id.ivCancelSearch, 15);
        sViewsWithIds.put(R.id.tvCancelSearch, 16);
        sViewsWithIds.put(R.id.tvFilter, 17);
        sViewsWithIds.put(R.id.refreshLayout, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.rlBottom, 21);
        sViewsWithIds.put(R.id.cbAllSelect, 22);
        sViewsWithIds.put(R.id.tvTotalQty, 23);
        sViewsWithIds.put(R.id.tvTotalPrice, 24);
        sViewsWithIds.put(R.id.tvSubmit, 25);
        sViewsWithIds.put(R.id.sideLabelRightFv, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSelectOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 27 covers the 26 mapped ids in slots 1 to 26 plus the root in slot 0; a new
        // table entry needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSelectOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed local fields matches onFieldChange returning false for every call;
        // each cast below must follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLCheckBox) bindings[22]
            , (com.tornevio.modulecomponent.widget.AutoSearchEditText) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.noober.background.view.BLImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[20]
            );
        // Slot 0 is the root FrameLayout; clearing its tag drops the layout marker, and setRootTag
        // then records this binding on the root so it can be found from the view later.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so one executeBindings pass is scheduled after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x1, the only bit this
                // binding uses; the lock keeps this write from interleaving with the clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any invalidateAll, until executeBindings sets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and any value, and nothing is stored or rebound.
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
            // Only clears the flag and touches no view, so the views keep whatever the fragment
            // sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
