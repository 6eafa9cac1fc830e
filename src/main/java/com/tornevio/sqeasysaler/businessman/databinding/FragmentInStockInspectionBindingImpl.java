/*
 * Builds the concrete binding for fragment_in_stock_inspection. mapBindings scans the root once
 * into a thirteen-slot array: slot 0 is the root DrawerLayout, and slots 1 to 12 are the views
 * registered in sViewsWithIds. The private constructor passes those slots to the parent in its own
 * parameter order. No variables or observed fields exist, so the dirty flag only records whether a
 * rebind is pending, and executeBindings makes no view changes.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentInStockInspectionBindingImpl extends FragmentInStockInspectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout includes no other binding layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its slot in the bindings array. For example, R.id.etSearch maps to 7,
    // and bindings[7] is the second view argument, etSearch, in the private constructor, so the
    // two tables must be changed together.
    sViewsWithIds.put(R.id.clTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvCurrentOrderNum, 3);
    sViewsWithIds.put(R.id.tvHistory, 4);
    sViewsWithIds.put(R.id.ivFilter, 5);
    sViewsWithIds.put(R.id.rlSearch, 6);
    sViewsWithIds.put(R.id.etSearch, 7);
    sViewsWithIds.put(R.id.ivCancel, 8);
    sViewsWithIds.put(R.id.ivScanBarcode, 9);
    sViewsWithIds.put(R.id.refreshLayout, 10);
    sViewsWithIds.put(R.id.rvNotInspection, 11);
    // There is no entry for the DrawerLayout, because as the root it takes slot 0.
    sViewsWithIds.put(R.id.sideLabelRightFv, 12);
  }

  /**
   * Every bit is set, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentInStockInspectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root plus the twelve registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentInStockInspectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which never reacts.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.tornevio.modulecomponent.widget.AutoSearchEditText) bindings[7]
      , (android.widget.ImageView) bindings[2]
      , (com.noober.background.view.BLImageView) bindings[8]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[9]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[6]
      , (com.tornevio.modulecomponent.widget.EmptySwipeRecyclerView) bindings[11]
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
      , (androidx.fragment.app.FragmentContainerView) bindings[12]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    // There is no separate mboundView0 field here, because the root is already exposed as sideDl.
    // Its layout tag is cleared through that field before setRootTag attaches this binding to the
    // root.
    this.sideDl.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since nothing else can become dirty.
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
    // The layout has no variables, so nothing is stored, and true is returned for any id.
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
        // Clearing the flag is all a rebind does here.
        mDirtyFlags = 0;
    }
  }
}
