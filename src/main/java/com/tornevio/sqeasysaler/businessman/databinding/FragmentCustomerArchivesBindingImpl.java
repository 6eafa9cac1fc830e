/*
 * Builds the customer-archives binding from one scan of the inflated tree. The root DrawerLayout
 * in slot 0 becomes the public drawerLayout field, so unlike most bindings here it keeps no
 * separate private root field. The ten id-tagged views take slots 1 to 10, as listed in the static
 * table. No variables are bound, and the dirty-flag methods only record and clear a pending
 * rebind.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentCustomerArchivesBindingImpl extends FragmentCustomerArchivesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 here must match the cast indexes in the private constructor. The root's id is
     * absent, because the root always takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.ivAddCommodity, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivCancelSearch, 5);
        sViewsWithIds.put(R.id.llFilter, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rvClient, 8);
        sViewsWithIds.put(R.id.rvMenuType, 9);
        sViewsWithIds.put(R.id.tvSearchCancel, 10);
    }

    public FragmentCustomerArchivesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = one slot for the root plus ten ids. The size must be larger than the highest slot,
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerArchivesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second argument reads slot 0, the root, to fill drawerLayout. The other arguments
        // follow the table's slots in the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.tornevio.modulecomponent.widget.AutoSearchEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's tag through the public field, because the root is the drawer itself.
        // setRootTag then links this binding to it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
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
