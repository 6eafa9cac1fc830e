/*
 * Concrete binding for the allocated-detail fragment layout. A static table maps 26 view ids to
 * slots 1 through 26, and the constructor hands that table to mapBindings, which collects the
 * matching views into an array. Each slot is then cast to its widget type and passed to the parent
 * constructor, with slot 0 kept here as the root LinearLayout. The layout has no variables or
 * observed fields, so mDirtyFlags is the only state: invalidateAll sets it and schedules a pass,
 * and executeBindings just clears it without writing to any view.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentAllocatedDetailBindingImpl extends FragmentAllocatedDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a resource id with its slot in the bindings array, and that slot must
        // match the cast in the private constructor. For example, R.id.tvTotalPrice goes to 20,
        // and bindings[20] is cast to TextView below. Changing an index here without changing the
        // matching cast hands the parent the wrong view or throws ClassCastException during
        // construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivMore, 2);
        sViewsWithIds.put(R.id.lyPrice, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.strut, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.tvBillCode, 8);
        sViewsWithIds.put(R.id.tvBillCodeName, 9);
        sViewsWithIds.put(R.id.tvBillStatusName, 10);
        sViewsWithIds.put(R.id.tvClient, 11);
        sViewsWithIds.put(R.id.tvClientName, 12);
        sViewsWithIds.put(R.id.tvDeliveryName, 13);
        sViewsWithIds.put(R.id.tvDeliveryNameTitle, 14);
        sViewsWithIds.put(R.id.tvDstbStatus, 15);
        sViewsWithIds.put(R.id.tvEType, 16);
        sViewsWithIds.put(R.id.tvETypeName, 17);
        sViewsWithIds.put(R.id.tvStory, 18);
        sViewsWithIds.put(R.id.tvStoryName, 19);
        sViewsWithIds.put(R.id.tvTotalPrice, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.view2, 22);
        sViewsWithIds.put(R.id.view3, 23);
        sViewsWithIds.put(R.id.view4, 24);
        sViewsWithIds.put(R.id.view5, 25);
        sViewsWithIds.put(R.id.view7, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAllocatedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 is the array size: 26 mapped ids plus slot 0 for the root. It must grow by one
        // for every id added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAllocatedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding tracks, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found the root through its tag, so the tag is cleared once the view is held
        // in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it later from the view
        // alone, as DataBindingUtil.getBinding does.
        setRootTag(root);
        // Called only after every field is assigned, so the first scheduled pass runs on a
        // complete binding. It also replaces the all-ones starting value of mDirtyFlags with 1.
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
            // Clearing the flag is the entire pass, since no view property here depends on data.
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
