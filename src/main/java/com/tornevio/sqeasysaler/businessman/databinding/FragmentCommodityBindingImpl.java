/*
 * Looks up every identified view of the commodity layout once and hands them to the typed base
 * class. A static table from view id to array slot drives mapBindings, which walks the view tree
 * and fills an array. The private constructor then casts each array slot into a base field. No
 * variables or expressions are bound, so the invalidateAll, requestRebind and executeBindings
 * cycle only sets and clears a dirty flag.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCommodityBindingImpl extends FragmentCommodityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
     * example, R.id.search_et maps to 3, and the constructor casts bindings[3] to
     * AutoSearchEditText and passes it as searchEt.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_ly, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.search_et, 3);
        sViewsWithIds.put(R.id.ivCancelSearch, 4);
        sViewsWithIds.put(R.id.scan_iv, 5);
        sViewsWithIds.put(R.id.add_commdity_iv, 6);
        sViewsWithIds.put(R.id.tvSearchCancel, 7);
        sViewsWithIds.put(R.id.filter_ll, 8);
        sViewsWithIds.put(R.id.title_bar_dividing_v_bottom, 9);
        sViewsWithIds.put(R.id.type_rv, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.commodity_rv, 12);
        sViewsWithIds.put(R.id.side_label_right_fv, 13);
    }

    public FragmentCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is one root slot plus the 13 id slots in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. bindings[0], the root,
        // becomes sideDl, while the other arguments follow the base constructor's order rather
        // than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.noober.background.view.BLImageView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.tornevio.modulecomponent.widget.AutoSearchEditText) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clears the tag the root view carried from inflation; setRootTag then links this binding
        // to the root so it can be found from the view again.
        this.sideDl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under the lock on this, so callers on different
        // threads see a consistent value.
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
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, a pass only clears the flag, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
