/*
 * Concrete binding for the account-with-amount layout, which has no bound expressions. The
 * constructor walks the inflated tree once through mapBindings, which fills an array at the index
 * sViewsWithIds gives each id. It passes the typed views to the parent, clears the root's own tag
 * and then stores itself on the root. A dirty-flag long, guarded by synchronized(this), records
 * whether a rebind is pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentSelectAccountWithAmountBindingImpl extends FragmentSelectAccountWithAmountBinding {

    /**
     * No included layouts are mapped, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each R.id is given a slot in the bindings array. Slot 0 is kept for the root, so the ids
        // take 1 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.ivCancelSearch, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.rlBottom, 9);
        sViewsWithIds.put(R.id.tvTotalPrice, 10);
        sViewsWithIds.put(R.id.tvSubmit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSelectAccountWithAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven ids. mapBindings visits the descendants of root and
        // stores each view whose id appears in sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAccountWithAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot from sViewsWithIds. For example, bindings[4] is etSearch
        // because R.id.etSearch was put at 4. Changing a slot there without changing the index
        // here passes the wrong view, or throws ClassCastException when the types differ. The 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.tornevio.modulecomponent.widget.AutoSearchEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.noober.background.view.BLImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root view. Its inflation-time tag is cleared here so that the tag slot can
        // be reused.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag, so DataBindingUtil.getBinding(root) can later
        // return it.
        setRootTag(root);
        // Marks the binding dirty so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit that is used; any value other than zero means "rebind
                // pending".
                mDirtyFlags = 0x1L;
        }
        // requestRebind returns early if a rebind is already pending, so repeated calls before it
        // runs lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock so it cannot change halfway through a concurrent
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing. Every variable id and value is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, there are no view writes; the pass only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
