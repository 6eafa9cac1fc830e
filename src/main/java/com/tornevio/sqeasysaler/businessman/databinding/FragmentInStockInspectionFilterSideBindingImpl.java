/*
 * Builds the concrete binding for fragment_in_stock_inspection_filter_side. mapBindings scans the
 * root once into a fifteen-slot array: slot 0 is the root RelativeLayout, and slots 1 to 14 are
 * the ids registered in sViewsWithIds. The private constructor hands those slots to the parent in
 * its own parameter order. Because the layout has no variables or observed fields, the dirty flag
 * only tells whether a rebind is pending, and executeBindings changes no views.
 */
package com.tornevio.sqeasysaler.businessman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevio.sqeasysaler.businessman.R;

public class FragmentInStockInspectionFilterSideBindingImpl extends FragmentInStockInspectionFilterSideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout includes no other binding layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the indices in the private constructor. For example,
    // R.id.reset_tv maps to 13 and bindings[13] is passed as resetTv, while R.id.ok_tv maps to 14
    // and becomes okTv.
    sViewsWithIds.put(R.id.lyDepot, 1);
    sViewsWithIds.put(R.id.tvDepotName, 2);
    sViewsWithIds.put(R.id.lyEType, 3);
    sViewsWithIds.put(R.id.tvEType, 4);
    sViewsWithIds.put(R.id.view1, 5);
    sViewsWithIds.put(R.id.lyInspector, 6);
    sViewsWithIds.put(R.id.tvInspector, 7);
    sViewsWithIds.put(R.id.view2, 8);
    sViewsWithIds.put(R.id.lyBillType, 9);
    sViewsWithIds.put(R.id.tvBillType, 10);
    sViewsWithIds.put(R.id.view5, 11);
    sViewsWithIds.put(R.id.clBt, 12);
    sViewsWithIds.put(R.id.reset_tv, 13);
    sViewsWithIds.put(R.id.ok_tv, 14);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Every bit is set at construction, so hasPendingBindings is true until the first
   * executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentInStockInspectionFilterSideBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the root slot plus the fourteen registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentInStockInspectionFilterSideBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields, which is consistent with onFieldChange always returning false.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.view.View) bindings[5]
      , (android.view.View) bindings[8]
      , (android.view.View) bindings[11]
      );
    // The root has no id entry in sViewsWithIds. It occupies slot 0 and is kept only so that its
    // layout tag can be cleared.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view after the tag is cleared.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit covers the only state there is.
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
    // There is nothing to store, and true is returned for every id.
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
        // Clearing the flags is the whole rebind.
        mDirtyFlags = 0;
    }
  }
}
