/*
 * Builds the business daily report binding by finding the root and eleven identified views in one
 * pass, then handing them to the parent constructor. The root is the DrawerLayout exposed as
 * dlSide. The binding has no variables or observed fields, so mDirtyFlags is its only state.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentBusinessDailyReportBindingImpl extends FragmentBusinessDailyReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the IDs fill slots 1 to 11. For example, R.id.rvBusinessDailyReport
    // maps to slot 10, which becomes the EmptySwipeRecyclerView field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llContent, 1);
    sViewsWithIds.put(R.id.rlTitle, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.textView2, 4);
    sViewsWithIds.put(R.id.llDate, 5);
    sViewsWithIds.put(R.id.tvSelectDate, 6);
    sViewsWithIds.put(R.id.llFilter, 7);
    sViewsWithIds.put(R.id.ivFilter, 8);
    sViewsWithIds.put(R.id.refreshLayout, 9);
    sViewsWithIds.put(R.id.rvBusinessDailyReport, 10);
    sViewsWithIds.put(R.id.sideLabelRightFv, 11);
  }

  public FragmentBusinessDailyReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root plus the eleven IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentBusinessDailyReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 comes first as dlSide, while the other slots follow the parent's field order. For
    // example, slot 3 becomes ivBack and slot 8 becomes ivFilter.
    super(bindingComponent, root, 0
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[10]
        , (androidx.fragment.app.FragmentContainerView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // The root's tag is cleared once mapping is done, and setRootTag then stores this binding on
    // the same view.
    this.dlSide.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 keeps hasPendingBindings true until the scheduled rebind runs
        // executeBindings.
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
    // Accepts any id without storing anything, since no variables exist.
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
    // No expressions exist, so executing only resets the flag to 0.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
