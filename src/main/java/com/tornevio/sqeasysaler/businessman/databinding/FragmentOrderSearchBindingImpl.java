/*
 * Fills the view fields of FragmentOrderSearchBinding by walking a layout rooted at a FrameLayout,
 * and tracks whether a rebind is pending. mapBindings places each view found by id into a 15-slot
 * array at the index given by the static table. The private constructor then casts those slots in
 * the superclass parameter order. With no layout variables, invalidateAll sets the dirty flag and
 * executeBindings clears it, and a rebind changes nothing else.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentOrderSearchBindingImpl extends FragmentOrderSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Named views take slots 1 to 14 and slot 0 is the FrameLayout root, which gives the array
        // size of 15 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dlSide, 1);
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.lySearch, 4);
        sViewsWithIds.put(R.id.search_et, 5);
        sViewsWithIds.put(R.id.ivCancelSearch, 6);
        sViewsWithIds.put(R.id.llDate, 7);
        sViewsWithIds.put(R.id.tvSelectDate, 8);
        sViewsWithIds.put(R.id.llFilter, 9);
        sViewsWithIds.put(R.id.ivFilter, 10);
        sViewsWithIds.put(R.id.tvSearchCancel, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.recycler, 13);
        sViewsWithIds.put(R.id.sideLabelRightFv, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOrderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: dlSide (slot 1) first, then ivBack (slot
        // 3), then ivCancelSearch (slot 6). If this order and the parameter list drift apart, a
        // cast fails or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.noober.background.view.BLImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.noober.background.view.BLLinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (com.tornevio.modulecomponent.widget.AutoSearchEditText) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's layout tag and records this binding on the root before the first
        // rebind is requested.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Any nonzero value makes hasPendingBindings report true.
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
        // Every id is reported as accepted, although nothing is stored.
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
            // Resetting the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
