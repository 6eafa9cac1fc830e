/*
 * Builds the audit center binding by finding all identified views in one pass over the tree and
 * handing them to the parent constructor. The binding has no variables and no observed fields, so
 * its only state is mDirtyFlags. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentAuditCenterBindingImpl extends FragmentAuditCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to a slot in the array filled by mapBindings. Slot 0 is the root, so the
    // IDs start at 1; for example, R.id.search_et goes to slot 4 and becomes searchEt.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvPagerName, 2);
    sViewsWithIds.put(R.id.ivFilter, 3);
    sViewsWithIds.put(R.id.search_et, 4);
    sViewsWithIds.put(R.id.ivCancelSearch, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.recycler, 7);
    sViewsWithIds.put(R.id.sideLabelRightFv, 8);
  }

  public FragmentAuditCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus the eight IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentAuditCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.noober.background.view.BLImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (com.tornevio.modulecomponent.widget.AutoSearchEditText) bindings[4]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (androidx.fragment.app.FragmentContainerView) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the root DrawerLayout, sideDl, and its tag is cleared once mapping is done.
    this.sideDl.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts at all ones and is set to 1 here. Either way hasPendingBindings stays
        // true until executeBindings sets it to 0.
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
    // Accepts any id and stores nothing, since this binding has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so executing only clears the pending state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
