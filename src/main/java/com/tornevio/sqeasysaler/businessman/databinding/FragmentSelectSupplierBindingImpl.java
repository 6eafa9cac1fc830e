/*
 * Fills the FragmentSelectSupplierBinding fields from an inflated supplier-selection tree and
 * keeps a pending-rebind flag. mapBindings gathers views into a 9-slot array. The private
 * constructor casts slots 1 to 8 into the superclass fields and keeps slot 0 as the root.
 * invalidateAll sets the flag, hasPendingBindings reads it, and executeBindings clears it, all
 * under this object's lock. No variables are bound.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.modulecomponent.widget.AutoSearchEditText;
import com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView;
import com.tornevio.sqeasysaler.businessman.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSelectSupplierBindingImpl extends FragmentSelectSupplierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the tree merges no included layouts.
        sIncludes = null;
        // Slot 0 is the root, so these ids fill slots 1 to 8. R.id.constraintLayout takes slot 1,
        // a different view from the root ConstraintLayout in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.search_et, 5);
        sViewsWithIds.put(R.id.ivCancelSearch, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentSelectSupplierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is eight ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectSupplierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given above. For example, R.id.back_iv maps to
        // 2, so bindings[2] becomes backIv. A view whose type differs from the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (BLImageView) bindings[6]
            , (SmartRefreshLayout) bindings[7]
            , (BLRelativeLayout) bindings[4]
            , (EmptySwipeRecyclerView) bindings[8]
            , (AutoSearchEditText) bindings[5]
            , (TextView) bindings[3]
            );
        // The root is slot 0, which is not the constraintLayout field (slot 1).
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the root's own tag, then records this binding on root so it can be looked up from
        // the view.
        setRootTag(root);
        // Leaves a pending rebind after construction. The flag stays set until executeBindings
        // runs.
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
        // Every id is accepted and nothing is stored, because no variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is ever registered; the local count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has nothing to bind; resetting the flags is all it does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
